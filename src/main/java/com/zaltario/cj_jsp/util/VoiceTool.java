/*
 * Turns a string of digits into an ordered list of raw audio resource ids that read the number
 * aloud. duyin splits the integer part into groups of up to four digits joined by wan and yi,
 * recursing on each part, and adds shi, bai or qian after a digit by its position. setNumList maps
 * one character to its sound, and readPointNumber reads a fractional part digit by digit.
 */
package com.zaltario.cj_jsp.util;

import com.zaltario.cj_jsp.R;

import java.util.ArrayList;

public class VoiceTool {

    /**
     * 将数字字符串转换为对应读音资源的列表
     */
    public static ArrayList<Integer> duyin(String result, int type) {
        ArrayList<Integer> numList = new ArrayList<>();
        // A minus sign anywhere adds fu first, and every minus sign is removed before reading.
        if (result.contains("-")) {
            numList.add(R.raw.fu);
            result = result.replaceAll("-", "");
        }
        int length = result.length();
        // Nine or more digits: the last eight are read as one part and the rest as another, with
        // yi between them. For example, "123456789" gives "1", yi, "23456789".
        if (length >= 9) {
            String result1 = result.substring(0, result.length() - 8);
            String result2 = result.substring(result.length() - 8, result.length());
            ArrayList<Integer> numList1 = duyin(result1, 0);
            ArrayList<Integer> numList2 = duyin(result2, 0);
            for (Integer integer : numList1) {
                numList.add(integer);
            }
            numList.add(R.raw.yi);
            for (Integer integer : numList2) {
                numList.add(integer);
            }
        } else if (length >= 5) {
            String result1 = result.substring(0, result.length() - 4);
            String result2 = result.substring(result.length() - 4, result.length());
            ArrayList<Integer> numList1 = duyin(result1, 0);
            ArrayList<Integer> numList2 = duyin(result2, 0);
            for (Integer integer : numList1) {
                numList.add(integer);
            }
            if (numList1.size() > 0) {
                numList.add(R.raw.wan);
            }
            for (Integer integer : numList2) {
                numList.add(integer);
            }
        } else {
            // The first digit is read with its position sound unless it is zero.
            switch (result.length()) {
                case 5:
                    if (result.charAt(0) != '0') {
                        setNumList(numList, result.charAt(0));
                        numList.add(R.raw.wan);
                    }
                    break;
                case 4:
                    if (result.charAt(0) != '0') {
                        setNumList(numList, result.charAt(0));
                        numList.add(R.raw.qian);
                    }
                    break;
                case 3:
                    if (result.charAt(0) != '0') {
                        setNumList(numList, result.charAt(0));
                        numList.add(R.raw.bai);
                    }
                    break;
                case 2:
                    if (result.charAt(0) != '0') {
                        setNumList(numList, result.charAt(0));
                        numList.add(R.raw.shi);
                    }
                    break;
                case 1:
                    if (result.charAt(0) != '0') {
                        setNumList(numList, result.charAt(0));
                    }
                    break;
            }
           boolean isContainZero = false;
            // A first digit followed only by zeros ends the reading, so "3000" gives num3, qian.
            // In a part of two or more characters, any non-digit makes parseInt throw.
            if (result.length() >= 2 && Integer.parseInt(result.substring(1, result.length())) == 0) {
                return numList;
            }
            // Recursive type-1 calls stop after the leading digit and its position sound, which
            // keeps each later digit from being read twice.
            if (type == 0) {
                // Each nonzero digit is read through a type-1 call on its suffix. Each zero run gives
                // one num0, only if a nonzero digit follows, also one that opens a group below wan
                // or yi. E.g. "1005" gives num1, qian, num0, num5; "0123" of "10123" opens with num0.
                for (int i = result.charAt(0) == '0' ? 0 : 1; i < length; i++) {
                    if (result.charAt(i) == '0') {
                        if (!isContainZero&&Integer.parseInt(result.substring(i, result.length()))!=0){
                            numList.add(R.raw.num0);
                            isContainZero = true;
                        }
                    } else {
                        // For "1234": at i=1, "234" gives num2, bai; at i=2, "34" gives num3, shi;
                        // at i=3, "4" gives num4.
                        ArrayList<Integer> integers = duyin(result.substring(i, result.length()), 1);
                        for (Integer integer : integers) {
                            numList.add(integer);
                        }
                        isContainZero = false;
                    }
                }
            }
        }
        return numList;
    }

    public static void readPointNumber(ArrayList<Integer> numList,String s){
        // Appends one sound per character with no position sounds, so "0.25" gives num0, point,
        // num2, num5.
        for (int i = 0; i < s.length(); i++) {
            setNumList(numList, s.charAt(i));
        }
    }

    /**
     * Maps '0' to '9' and '.' to their resources; any other character, including '-', adds
     * nothing.
     */
    private static void setNumList(ArrayList<Integer> numList, char a) {
        if (a == '1') {
            numList.add(R.raw.num1);
        } else if (a == '2') {
            numList.add(R.raw.num2);
        } else if (a == '3') {
            numList.add(R.raw.num3);
        } else if (a == '4') {
            numList.add(R.raw.num4);
        } else if (a == '5') {
            numList.add(R.raw.num5);
        } else if (a == '6') {
            numList.add(R.raw.num6);
        } else if (a == '7') {
            numList.add(R.raw.num7);
        } else if (a == '8') {
            numList.add(R.raw.num8);
        } else if (a == '9') {
            numList.add(R.raw.num9);
        } else if (a == '0') {
            numList.add(R.raw.num0);
        } else if (a == '.') {
            numList.add(R.raw.point);
        }
    }

}
