/*
 * Converts a decimal amount typed on an on-screen keypad into Chinese capital-number money text.
 * Each tap edits the raw string editInString, setEditInText shows it with thousands separators,
 * and chageString converts it through format and transform into textOut. The raw string, not the
 * displayed text, is what gets parsed, so separators never reach the converter. Tapping the result
 * or the copy label puts the result text on the clipboard.
 */
package com.zaltario.cj_jsp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltario.cj_jsp.BaseActivity;
import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.kx.AutofitHelper;
import com.zaltario.cj_jsp.util.TagUtil;
import com.zaltario.cj_jsp.view.VirtualKeyboardView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class CapitalMoneyActivity extends BaseActivity {
    private final static char[] cnNumbers = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};
    /**
     * 元 sits at index 6; indexes 0 to 5 are the decimal places from 纳 up to 角, and each index
     * above 6 is one integer place higher, so 萬 is at 10 and 亿 at 14. transform uses index
     * length+5-k for integer digit k and 5-i for decimal digit i.
     */
    private final static char[] units = { '纳','微','毫','厘', '分', '角', '元', '拾', '佰', '仟', '萬', '拾', '佰', '仟', '亿', '拾', '佰', '仟','兆',
            '拾', '佰', '仟','京', '拾', '佰', '仟','垓', '拾', '佰', '仟','杼', '拾', '佰', '仟','穰', '拾', '佰', '仟','溝', '拾', '佰', '仟','澗', '拾', '佰', '仟','正', '拾', '佰', '仟','載', '拾', '佰', '仟','極', '拾', '佰', '仟'};
    private TextView editIn;
    private TextView textOut;
    private GridView gridView;
    private ArrayList<Map<String, String>> valueList;
    VirtualKeyboardView virtualKeyboardView;
    /**
     * Holds only digits and at most one dot, as the keypad listener builds it; transform and
     * Double.parseDouble depend on that.
     */
    String editInString = "";
    private TextView copyTX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_money);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initTextOut();
        initTextIn();
        virtualKeyboardView=(VirtualKeyboardView) findViewById(R.id.virtualKeyboardView);
        copyTX=(TextView) findViewById(R.id.copy_text);

        valueList=virtualKeyboardView.getValueList();
        gridView=virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);

        copyTX.setOnClickListener(myOnClickListener);
    }

    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                long id) {
            // Positions 0 to 8 and 10 append that key's "name" value, 9 is the dot and 11 is
            // backspace; any other position edits nothing but still re-renders the output.
            if (position < 11 && position != 9) { //点击0~9按钮
                String amount=editInString.trim();
                amount=amount+valueList.get(position).get("name");
                setEditInText(amount);
            } else {
                if (position == 9) { //点击“.”
                    String amount=editInString.trim();
                    if(!amount.contains(".")){
                        amount=amount+valueList.get(position).get("name");
                        setEditInText(amount);
                    }
                }
                if (position == 11) { //点击退格键
                    String amount=editInString.trim();
                    if(amount.length()>0){
                        amount=amount.substring(0,amount.length()-1);
                        setEditInText(amount);
                    }
                }
            }
            // Every tap re-renders the output from the whole string, so a backspace never leaves
            // text from a longer input.
            String number=editInString;
            chageString(number);
            if(number.equals("")){
                copyTX.setVisibility(View.INVISIBLE);
            }else {
                copyTX.setVisibility(View.VISIBLE);
            }
        }
    };

    private View.OnClickListener myOnClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 得到剪切板管理器
            android.content.ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever textOut shows, which can be a warning or the ··· placeholder rather
            // than a conversion.
            cmb.setPrimaryClip(ClipData.newPlainText("text", textOut.getText()));
            Toast.makeText(CapitalMoneyActivity.this, "复制成功.", Toast.LENGTH_SHORT).show();
        }
    };

    private void setEditInText(String str){
        editInString=str;
        editIn.setText(formatMoneyNumber(editInString));
    }

    private void initTextOut() {
        textOut = (TextView) findViewById(R.id.text_out);
        AutofitHelper autofitHelper=AutofitHelper.create(textOut);
        autofitHelper.setMaxLines(6);//设置最大行数为6
        textOut.setOnClickListener(myOnClickListener);
    }
    private void initTextIn() {
        editIn = (TextView) findViewById(R.id.text_in);
        AutofitHelper autofitHelper=AutofitHelper.create(editIn);
    }
    private void chageString(String number){
        if(number.length()==0||number.equals(".")){
            textOut.setText("···");
            return;
        }

        int dotPos=number.indexOf(".");
        if (dotPos != -1) {
            String substr = number.substring(dotPos, number.length());
            // substr includes the dot, so a length over 7 means more than six decimals, e.g.
            // "1.1234567"; the extra digit stays in the input and only the output shows the
            // warning.
            if (substr.length() > 7) {
                textOut.setText("小数点后不得超过6位");
                return;
            }
        }

        String out=format(number);
        // d only decides the below-one case; the text itself comes from the string via transform,
        // so rounding in the double does not change it.
        Double d = Double.parseDouble(number);
        // For "0.5", transform gives "伍角"; a zero amount reads 零元整.
        if(d<1){
            if(out.equals("整")){
                textOut.setText("零元整");
            }else if(out.startsWith("元")){
                textOut.setText(out.substring(1));
            }else textOut.setText(out);
        }
        else textOut.setText(out);
        TagUtil.TagDebug(d+","+out);
    }

    public String format(String m) {
        double digit = Double.parseDouble(m);
        if (digit > 1e52)
            return "数值太大，无法转换";
        return transform(m);

    }

    /**
     * Splits at the dot, writes the integer part from its highest place down, then each decimal
     * digit with its unit, or 整 when there is no decimal part. For "1234.5": 壹仟 (index 9), 贰佰, 叁拾,
     * 肆元, then 伍角, giving 壹仟贰佰叁拾肆元伍角.
     */
    private String transform(String currencyDigits) {
        String decimal,integral; //小数部分，整数部分
        int dotPos = currencyDigits.indexOf(".");


        if (dotPos > -1) { //有小数部分
            decimal = currencyDigits.substring(dotPos + 1);
            integral = currencyDigits.substring(0, dotPos);
        } else { //只有整数部分
            integral = currencyDigits;
            decimal = "";
        }
        // Leading zeros are dropped, so "007" reads 柒元整 and "0.5" 伍角.
        integral = integral.replaceFirst("^0+", "");
        int splitNum = integral.length(); //整数位数
        StringBuffer sb = new StringBuffer(); //初始化一个 结果用的sb
        for (int k = 0; k < splitNum; k++) {
            char c = integral.charAt(k);
            int number = Integer.parseInt(String.valueOf(c));
            TagUtil.TagDebug("integerPart="+integral+",number="+number+",sb="+ sb.toString());
            // A zero adds 零 only if the text doesn't already end in one, so "1005" gives 壹仟零伍元整
            // with one 零 for two zeros.
            if (number == 0) { //当前数字为0
                // A zero in a group place (萬, 亿, 兆 ...) still emits its unit when the group has
                // another digit: "100000" gives 壹拾萬元整, "100000000" 壹亿元整.
                int unitIndex = integral.length()+5-k;
                // The window from k-3 to k covers this zero and up to three digits before it; when
                // all of them are zero no unit is added, and when one is added a trailing 零 is
                // removed first.
                if(unitIndex>=10 && (unitIndex-10)%4==0
                        && !integral.substring(Math.max(0,k-3),k+1).matches("0+")){//萬位为零时仍补上“萬”
                    if(sb.toString().endsWith(String.valueOf(cnNumbers[0]))){
                        sb.deleteCharAt(sb.length()-1);//消除尾零。
                    }
                    sb.append(units[10]);
                }

                    if(!sb.toString().endsWith(String.valueOf(cnNumbers[0])))
                        sb.append(cnNumbers[number]);//不重复追加零。
                    // On the last digit a pending 零 is removed and 元 (index 6) is added, so "10"
                    // gives 壹拾元整 rather than 壹拾零.
                    if (k == integral.length()-1) { //末位为零时补上单位
                        if(sb.toString().endsWith(String.valueOf(cnNumbers[0]))){
                            sb.deleteCharAt(sb.length()-1);//消除尾零。
                        }
                        sb.append(units[integral.length()+5- k]); //加上units内的单位
                    }

            } else { //当前数字不为0
                // 零壹贰叁 肆伍陆柒捌玖
                sb.append(cnNumbers[number]); //加数字
                sb.append(units[integral.length() +5- k]); //加单位
            }
        }
        if (decimal.length() >= 1) { //如果有小数位
                for (int i = 0; i < decimal.length(); i++) {
                    int num = Integer.parseInt(String.valueOf(decimal.charAt(i)));
                    sb.append(cnNumbers[num]);
                    // Decimal zeros are written out with their unit, unlike integer zeros; "1.25"
                    // gives 壹元贰角伍分, and "5." has an empty decimal part so it ends in 整 as 伍元整.
                    if (i < 6) //前六位小数带单位
                        sb.append(units[5 - i]);
                }
        }
        else sb.append('整');
        return sb.toString();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CapitalMoneyActivity.class);
        context.startActivity(intent);
    }
    /**
     * DecimalFormat drops a trailing dot, so it is put back while typing, e.g. "1234." shows as
     * "1,234."; typed decimal zeros stay, so "1.0" shows as "1.0". If parsing fails, the raw text
     * is shown unchanged.
     */
    private static String formatMoneyNumber(String number) {
        try {
            TagUtil.TagDebug("格式化数字:" + number);
            // BigDecimal keeps every typed digit where a double would round a long input; an empty
            // string throws here.
            BigDecimal num = new BigDecimal(number);
            DecimalFormat decimalFormat = new DecimalFormat("###,###.######"); //千分位分隔，最多保留六位小数
            if (number.contains("."))
                decimalFormat.setMinimumFractionDigits(number.length() - number.indexOf(".") - 1);
            String money = decimalFormat.format(num);
            if (number.endsWith("."))
                money += ".";
            return money;
        } catch (Exception ee) {
            TagUtil.TagDebug("异常：" + ee.toString());
            return number;
        }
    }
}
