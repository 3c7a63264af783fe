/*
 * Converts a decimal digit string, with an optional minus sign, into the ordered list of raw sound
 * ids that read it aloud as a Chinese number. toSoundIds splits long input at yi (eight digits)
 * and at wan (four digits). It reads each group of at most four digits place by place, and calls
 * itself with mode 1 to voice one digit with its place unit. appendDigit maps one character to its
 * id, and appendDigits applies it along a string.
 */
package numbers;

import com.zaltario.cj_jsp.R;

import java.util.ArrayList;

public abstract class ChineseNumberWords {
    /**
     * Once hyphens are removed, the input must hold only digits and must not be empty, since the
     * mode-0 loop reads charAt(0) and parseInt rejects other characters. Splitting keeps every
     * parseInt argument to four digits or fewer, so long input never overflows int.
     */
    public static ArrayList<Integer> toSoundIds(String input, int mode){
        ArrayList<Integer> list = new ArrayList<Integer>();
        // One fu is added however many hyphens appear, and all of them are removed wherever they
        // sit.
        if (input.contains("-")){
            list.add(R.raw.fu);
            input = input.replaceAll("-","");
        }

        // use recursive
        if (input.length() >= 9){
            // The last eight digits form the part below yi: "123456789" splits into "1" and
            // "23456789", which read num1 yi, then num2 qian through num9.
            String pre = input.substring(0,input.length() - 8);
            String post = input.substring(input.length() - 8,input.length());
            ArrayList<Integer> listPre = toSoundIds(pre,0);
            ArrayList<Integer> listPost = toSoundIds(post,0);
            for (int i : listPre){
                list.add(i);
            }
            list.add(R.raw.yi);
            for (int i : listPost){
                list.add(i);
            }
        } else if (input.length() >= 5){
            String pre = input.substring(0,input.length() - 4);
            String post = input.substring(input.length() - 4,input.length());
            ArrayList<Integer> listPre = toSoundIds(pre,0);
            ArrayList<Integer> listPost = toSoundIds(post,0);
            for (int i : listPre){
                list.add(i);
            }
            // An all-zero upper group returns an empty list, so wan is skipped: "00000000" after a
            // yi adds nothing at all.
            if (listPre.size() > 0){
                list.add(R.raw.wan);
            }
            for (int i : listPost){
                list.add(i);
            }
        } else {
            switch (input.length()){
                case 5:
                    // ten thousand level
                    if (input.charAt(0) != '0'){
                        appendDigit(list,input.charAt(0));
                        list.add(R.raw.wan);
                    }
                    break;
                case 4:
                    // thousand level
                    if (input.charAt(0) != '0'){
                        appendDigit(list,input.charAt(0));
                        list.add(R.raw.qian);
                    }
                    break;
                case 3:
                    // hundred level
                    if (input.charAt(0) != '0'){
                        appendDigit(list,input.charAt(0));
                        list.add(R.raw.bai);
                    }
                    break;
                case 2:
                    // ten level
                    if (input.charAt(0) != '0'){
                        appendDigit(list,input.charAt(0));
                        list.add(R.raw.shi);
                    }
                    break;
                case 1:
                    // one level
                    appendDigit(list,input.charAt(0));
                    break;
            }

            // If low levels are all 0 then quit
            if (input.length() >= 2 && Integer.parseInt(input.substring(1,input.length())) == 0){
                return list;
            }

            // check zero continuously
            boolean isZeroPrevious = false;
            // Mode 1 stops here, so each recursive call below voices only its leading digit and
            // unit; "1234" therefore reads num1 qian num2 bai num3 shi num4.
            if (mode == 0){
                // A zero that opens a group below wan or yi is read too: "0101" of "10101" gives
                // num0 num1 bai num0 num1.
                for (int i = input.charAt(0) == '0' ? 0 : 1; i < input.length(); i++) {
                    if (input.charAt(i) != '0'){
                        for (int j : toSoundIds(input.substring(i,input.length()),1)){
                            list.add(j);
                        }
                        isZeroPrevious = false;
                    } else if (!isZeroPrevious){
                        // One num0 per run of zeros, and only if a nonzero digit follows. "1001"
                        // gives num1 qian num0 num1.
                        if (Integer.parseInt(input.substring(i,input.length())) != 0){
                            list.add(R.raw.num0);
                            isZeroPrevious = true;
                        }
                    }
                }
            }
        }
        return list;
    }

    public static void appendDigits(ArrayList list,String input){
        for (int i = 0; i < input.length(); i++) {
            appendDigit(list,input.charAt(i));
        }
    }

    /**
     * Any character other than a digit or '.' adds nothing, and appendDigits relies on that to
     * pass over such characters.
     */
    public static void appendDigit(ArrayList list,char c){
        if (c == '1'){
            list.add(R.raw.num1);
        } else if (c == '2'){
            list.add(R.raw.num2);
        } else if (c == '3'){
            list.add(R.raw.num3);
        } else if (c == '4'){
            list.add(R.raw.num4);
        } else if (c == '5'){
            list.add(R.raw.num5);
        } else if (c == '6'){
            list.add(R.raw.num6);
        } else if (c == '7'){
            list.add(R.raw.num7);
        } else if (c == '8'){
            list.add(R.raw.num8);
        } else if (c == '9'){
            list.add(R.raw.num9);
        } else if (c == '0'){
            list.add(R.raw.num0);
        } else if (c == '.'){
            list.add(R.raw.point);
        }
    }
}
