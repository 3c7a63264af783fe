/*
 * Holds animation resource identifiers as public static ints that are not final, so they are not
 * constant expressions; the private constructor stops other classes from creating instances.
 */
package com.zaltario.cj_jsp;

public final class R$anim {
    public static int dialog_bottom_in = 2130772012;
    public static int dialog_bottom_out = 2130772013;
    public static int dialog_scale_in = 2130772014;
    public static int dialog_scale_out = 2130772015;
    public static int flash = 2130772033;
    public static int item_scale = 2130772035;
    public static int shake = 2130772051;

    private R$anim() {
    }
}
