/*
 * Holds the launcher icon's mipmap resource identifier; the private constructor blocks
 * instantiation.
 */
package com.zaltario.cj_jsp;

public final class R$mipmap {
    public static int ic_launcher = 2131689472;

    private R$mipmap() {
    }
}
