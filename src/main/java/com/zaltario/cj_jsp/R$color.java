/*
 * Holds color resource identifiers, one public static int per named color entry, with a private
 * constructor so other classes cannot create instances. Each field is an id to be resolved into a
 * color, not a color value itself.
 */
package com.zaltario.cj_jsp;

public final class R$color {
    /**
     * Color_Gray, color_text_gray and text_gray are three separate entries, 2131034112, 2131034201
     * and 2131034961, so changing the color behind one leaves the others as they are.
     */
    public static int Color_Gray = 2131034112;
    public static int action_sheet_blue = 2131034140;
    public static int audio_progress = 2131034143;
    public static int base_loading_background = 2131034148;
    public static int base_text_color_light = 2131034149;
    public static int bg_blue = 2131034157;
    public static int bk_main = 2131034158;
    public static int black = 2131034159;
    public static int black_tran = 2131034160;
    public static int btn_bk_gray = 2131034168;
    public static int btn_hotel_price_bk_false = 2131034169;
    public static int colorAccent = 2131034178;
    public static int colorPrimary = 2131034179;
    public static int colorPrimaryDark = 2131034180;
    /**
     * The hex-like suffix in names such as color_05a946 belongs to the name only; the field holds
     * the id 2131034181, so passing it where a packed color int is expected yields an unrelated
     * color.
     */
    public static int color_05a946 = 2131034181;
    public static int color_35383b = 2131034182;
    public static int color_666666 = 2131034183;
    public static int color_6E6E6E = 2131034184;
    public static int color_999999 = 2131034185;
    public static int color_9a9a9a = 2131034186;
    public static int color_E6E6E6 = 2131034187;
    public static int color_E6F5F8 = 2131034188;
    public static int color_EEEEEE = 2131034189;
    public static int color_FF3535 = 2131034190;
    public static int color_base = 2131034191;
    public static int color_eaebea = 2131034192;
    public static int color_f5f5f5 = 2131034193;
    public static int color_ff9e35 = 2131034194;
    public static int color_hotel_text_green = 2131034195;
    public static int color_pop = 2131034196;
    public static int color_red = 2131034197;
    public static int color_sel_loan = 2131034198;
    public static int color_sudoku_num = 2131034199;
    public static int color_text_common = 2131034200;
    public static int color_text_gray = 2131034201;
    /**
     * The four day_item_ entries run 2131034202 to 2131034205 because they sort next to each other
     * by name, not because the code groups them.
     */
    public static int day_item_color = 2131034202;
    public static int day_item_festival_color = 2131034203;
    public static int day_item_select_color = 2131034204;
    public static int day_item_select_normal_color = 2131034205;
    public static int first_text_424242 = 2131034256;
    public static int first_text_525252 = 2131034257;
    public static int gray_bk = 2131034260;
    public static int hn_color_323436 = 2131034264;
    public static int hn_color_c5c5c5 = 2131034265;
    public static int home_bg = 2131034266;
    public static int home_line = 2131034267;
    public static int home_text = 2131034268;
    public static int hotel_white_bk = 2131034269;
    public static int line1 = 2131034270;
    public static int line2 = 2131034271;
    public static int line_edit_gray = 2131034272;
    public static int line_gray = 2131034273;
    public static int list_divider_D2D2D2 = 2131034274;
    /**
     * A jump falls here: list_divider_D2D2D2 is 2131034274 and main_select_color is 2131034710, so
     * ids are unique but not contiguous.
     */
    public static int main_select_color = 2131034710;
    public static int md_grey = 2131034875;
    public static int pageBg_color = 2131034933;
    public static int px_loading_dialog_bg = 2131034942;
    public static int second_text_AEAEAE = 2131034945;
    public static int sel_pop_text = 2131034950;
    public static int sel_showtext_color = 2131034951;
    public static int text9 = 2131034958;
    public static int text_black = 2131034959;
    public static int text_color_enable = 2131034960;
    public static int text_gray = 2131034961;
    public static int text_green = 2131034962;
    public static int text_red = 2131034963;
    public static int text_scenic_bk_red = 2131034964;
    public static int text_sel = 2131034965;
    public static int text_yellow = 2131034966;
    public static int translucent_background = 2131034969;
    public static int translucent_half = 2131034970;
    /**
     * translucent_background, translucent_half and transparent are distinct ids, 2131034969,
     * 2131034970 and 2131034971; the translucent_ names sort first because 'l' precedes 'p'.
     */
    public static int transparent = 2131034971;
    public static int white = 2131034974;
    public static int white_tran = 2131034975;
    public static int yellow1 = 2131034976;
    public static int yellow_light = 2131034977;

    private R$color() {
    }
}
