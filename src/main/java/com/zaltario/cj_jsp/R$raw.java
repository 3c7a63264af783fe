/*
 * Holds raw resource identifiers as public static, non-final ints, listed by name with values
 * rising in that order.
 */
package com.zaltario.cj_jsp;

public final class R$raw {
    public static int bai = 2131820544;
    public static int clear = 2131820545;
    public static int click = 2131820546;
    public static int delete = 2131820547;
    public static int divide = 2131820548;
    public static int equal = 2131820549;
    public static int fu = 2131820550;
    public static int game_end = 2131820551;
    public static int game_true = 2131820552;
    public static int minus = 2131820553;
    public static int multiply = 2131820554;
    /**
     * num0 to num9 are contiguous, 2131820555 to 2131820564, so num0 + d gives the entry for digit
     * d only while no other num name sorts between them.
     */
    public static int num0 = 2131820555;
    public static int num1 = 2131820556;
    public static int num2 = 2131820557;
    public static int num3 = 2131820558;
    public static int num4 = 2131820559;
    public static int num5 = 2131820560;
    public static int num6 = 2131820561;
    public static int num7 = 2131820562;
    public static int num8 = 2131820563;
    public static int num9 = 2131820564;
    public static int percentage = 2131820565;
    public static int plus = 2131820566;
    public static int point = 2131820567;
    public static int qian = 2131820568;
    public static int shi = 2131820569;
    /**
     * No field holds 2131820570 between shi and wan, nor 2131820573 between yi and zhao, so ids
     * here are not dense.
     */
    public static int wan = 2131820571;
    public static int yi = 2131820572;
    public static int zhao = 2131820574;
    public static int zheng = 2131820575;

    private R$raw() {
    }
}
