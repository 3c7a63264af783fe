package spelling;

import com.zaltario.cj_jsp.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import numbers.ChineseNumberWords;

/**
 * Writes a number in Chinese characters, the same reading the result is spoken with: each sound id
 * of ChineseNumberWords becomes its character. "1239" gives 一千二百三十九, "-0.5" gives 负零点五.
 */
public abstract class ChineseNumberText {

    /**
     * E notation is read in plain digits ("1E21" as 一十万亿亿). A text that is no number, such as
     * "NaN" or "∞", throws NumberFormatException.
     */
    public static CharSequence toChinese(String number) {
        String plain = new BigDecimal(number).toPlainString();
        ArrayList<Integer> ids;
        int index = plain.indexOf(".");
        if (index >= 0) {
            ids = ChineseNumberWords.toSoundIds(plain.substring(0, index), 0);
            ChineseNumberWords.appendDigits(ids, plain.substring(index));
        } else {
            ids = ChineseNumberWords.toSoundIds(plain, 0);
        }
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(toChar(id));
        }
        return text.toString();
    }

    private static String toChar(int id) {
        if (id == R.raw.num0) {
            return "零";
        } else if (id == R.raw.num1) {
            return "一";
        } else if (id == R.raw.num2) {
            return "二";
        } else if (id == R.raw.num3) {
            return "三";
        } else if (id == R.raw.num4) {
            return "四";
        } else if (id == R.raw.num5) {
            return "五";
        } else if (id == R.raw.num6) {
            return "六";
        } else if (id == R.raw.num7) {
            return "七";
        } else if (id == R.raw.num8) {
            return "八";
        } else if (id == R.raw.num9) {
            return "九";
        } else if (id == R.raw.shi) {
            return "十";
        } else if (id == R.raw.bai) {
            return "百";
        } else if (id == R.raw.qian) {
            return "千";
        } else if (id == R.raw.wan) {
            return "万";
        } else if (id == R.raw.yi) {
            return "亿";
        } else if (id == R.raw.fu) {
            return "负";
        } else if (id == R.raw.point) {
            return "点";
        }
        return "";
    }
}
