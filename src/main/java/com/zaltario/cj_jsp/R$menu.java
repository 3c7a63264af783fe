/*
 * Holds the single menu resource identifier, bottom_nav_menu, as a public static int.
 */
package com.zaltario.cj_jsp;

public final class R$menu {
    public static int bottom_nav_menu = 2131623936;

    private R$menu() {
    }
}
