package com.zaltario.cj_jsp;

/**
 * Font ID 0x7F080000, entry 0; load with ResourcesCompat.getFont.
 */
public final class R$font {
    public static int quartz_regular = 2131230720;

    private R$font() {
    }
}
