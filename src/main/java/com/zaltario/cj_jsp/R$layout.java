/*
 * Holds layout resource identifiers, one public static int per layout, with a private constructor
 * so other classes cannot create instances. Fields follow the character-code order of their names
 * and the values rise in that order, so groups sharing a prefix, such as the activity_ layouts,
 * take adjacent values. The ints are not final and so cannot be switch case labels.
 */
package com.zaltario.cj_jsp;

public final class R$layout {
    /**
     * The twenty-one activity_ layouts fill 2131492892 to 2131492912 without a gap;
     * activity_arithmetic_challenge and activity_arithmetic_challenge_detail are two separate
     * layouts with their own ids.
     */
    public static int activity_arithmetic_challenge = 2131492892;
    public static int activity_arithmetic_challenge_detail = 2131492893;
    public static int activity_base_layout = 2131492894;
    public static int activity_binary = 2131492895;
    public static int activity_explan = 2131492896;
    public static int activity_history = 2131492897;
    public static int activity_kinsfolk_name = 2131492898;
    public static int activity_list = 2131492899;
    public static int activity_loan1 = 2131492900;
    public static int activity_loan2 = 2131492901;
    public static int activity_loanresult = 2131492902;
    public static int activity_main = 2131492903;
    public static int activity_small_to_large = 2131492904;
    public static int activity_small_to_large_detail = 2131492905;
    public static int activity_splash = 2131492906;
    public static int activity_sudoku = 2131492907;
    public static int activity_sudu4_his = 2131492908;
    public static int activity_tax_result = 2131492909;
    public static int activity_uppercase = 2131492910;
    public static int activity_webview_common = 2131492911;
    public static int activity_wuxian = 2131492912;
    /**
     * banner_item_view_layout is 2131492914, so no field here holds 2131492913.
     */
    public static int banner_item_view_layout = 2131492914;
    public static int dialog_hint = 2131492932;
    public static int dialog_keyboard = 2131492933;
    public static int dialog_loading_layout = 2131492934;
    public static int dialog_lpr = 2131492935;
    public static int dialog_praise = 2131492936;
    public static int dialog_sel_rate = 2131492937;
    public static int dialog_seltime = 2131492938;
    /**
     * The sudoku dialog layouts run 2131492939 to 2131492951: three hints plus an introduction for
     * sudoku1, two hints for sudoku2, four for sudoku3 and three for sudoku4. The counts differ,
     * so a loop over them needs its own bound for each group.
     */
    public static int dialog_sudoku1_hint1 = 2131492939;
    public static int dialog_sudoku1_hint2 = 2131492940;
    public static int dialog_sudoku1_hint3 = 2131492941;
    public static int dialog_sudoku1_introduction = 2131492942;
    public static int dialog_sudoku2_hint1 = 2131492943;
    public static int dialog_sudoku2_hint2 = 2131492944;
    public static int dialog_sudoku3_hint1 = 2131492945;
    public static int dialog_sudoku3_hint2 = 2131492946;
    public static int dialog_sudoku3_hint3 = 2131492947;
    public static int dialog_sudoku3_hint4 = 2131492948;
    public static int dialog_sudoku4_hint1 = 2131492949;
    public static int dialog_sudoku4_hint2 = 2131492950;
    public static int dialog_sudoku4_hint3 = 2131492951;
    public static int dialog_xieyi = 2131492952;
    public static int fragment_cal = 2131492953;
    public static int fragment_news_sub_banner_layout = 2131492954;
    /**
     * item_his and item_his_date (2131492957, 2131492958) are separate layouts with their own ids.
     */
    public static int item_his = 2131492957;
    public static int item_his_date = 2131492958;
    public static int item_loan_node = 2131492959;
    public static int item_loan_period = 2131492960;
    public static int item_loan_title = 2131492961;
    public static int item_pop_text = 2131492962;
    public static int item_result = 2131492963;
    public static int item_result_title = 2131492964;
    public static int item_special = 2131492965;
    public static int item_sudoku_intro = 2131492966;
    public static int item_sudoku_num = 2131492967;
    public static int item_sudu4_his = 2131492968;
    public static int item_wuxian = 2131492969;
    public static int item_wuxian_result = 2131492970;
    public static int lay_day_his = 2131492971;
    public static int lay_head_his = 2131492972;
    public static int layout_empty = 2131492977;
    public static int layout_homefragment = 2131492978;
    public static int layout_minefragment = 2131492979;
    public static int layout_recview = 2131492980;
    public static int layout_secondfragment = 2131492981;
    /**
     * my_load_more jumps to 2131493036 from layout_secondfragment at 2131492981, a gap of 55, so
     * the values are unique but sparse.
     */
    public static int my_load_more = 2131493036;
    public static int pop_card_recview = 2131493043;
    public static int pop_card_recview_bar = 2131493044;
    /**
     * title_bar_layout here, 2131493065, names a layout; R$id has a field with the same name but
     * the value 2131297050, and the two are not interchangeable.
     */
    public static int title_bar_layout = 2131493065;

    private R$layout() {
    }
}
