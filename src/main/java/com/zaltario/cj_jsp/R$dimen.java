/*
 * Holds dimension resource identifiers; btn_height and btn_height1 are separate entries with their
 * own ids.
 */
package com.zaltario.cj_jsp;

public final class R$dimen {
    public static int actionBarHeight = 2131099729;
    public static int btn_height = 2131099734;
    public static int btn_height1 = 2131099735;

    private R$dimen() {
    }
}
