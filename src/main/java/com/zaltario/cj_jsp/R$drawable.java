/*
 * Holds drawable resource identifiers as public static, non-final ints, with a private constructor
 * so other classes cannot create instances. Fields are listed by the character-code order of their
 * names, and the values rise in that same order with gaps. As a result, numbered names such as
 * img_sudoku2 do not follow img_sudoku1 numerically. Code that picks a drawable by position should
 * map an index to a field through an explicit array rather than by adding an offset to a base id.
 */
package com.zaltario.cj_jsp;

public final class R$drawable {
    /**
     * back_black, ic_back_black, svg_arrow_back_black and svg_arrow_back_black_vector are four
     * distinct ids (2131165306, 2131165462, 2131165782, 2131165783); swapping one for another
     * changes which image is drawn.
     */
    public static int back_black = 2131165306;
    /**
     * The jump from back_black at 2131165306 to bk_btn_loan1 at 2131165406 leaves a hundred values
     * with no field here, one sign that the ids are sparse.
     */
    public static int bk_btn_loan1 = 2131165406;
    public static int bk_btn_loan2 = 2131165407;
    public static int bk_btn_loan3 = 2131165408;
    public static int bk_day_his = 2131165409;
    /**
     * Each numbered variant is its own entry: bk_dialog_cancel through bk_dialog_cancel3 are
     * 2131165410 to 2131165413, and the commit variants follow directly at 2131165414 to
     * 2131165417.
     */
    public static int bk_dialog_cancel = 2131165410;
    public static int bk_dialog_cancel1 = 2131165411;
    public static int bk_dialog_cancel2 = 2131165412;
    public static int bk_dialog_cancel3 = 2131165413;
    public static int bk_dialog_commit = 2131165414;
    public static int bk_dialog_commit1 = 2131165415;
    public static int bk_dialog_commit2 = 2131165416;
    public static int bk_dialog_commit3 = 2131165417;
    public static int bk_his_item = 2131165418;
    /**
     * bk_home_button1 to bk_home_button7 happen to be contiguous, 2131165419 to 2131165425. A new
     * entry sorting into this run would shift every later value, so code should refer to the field
     * and not to its number.
     */
    public static int bk_home_button1 = 2131165419;
    public static int bk_home_button2 = 2131165420;
    public static int bk_home_button3 = 2131165421;
    public static int bk_home_button4 = 2131165422;
    public static int bk_home_button5 = 2131165423;
    public static int bk_home_button6 = 2131165424;
    public static int bk_home_button7 = 2131165425;
    public static int bk_home_tool2 = 2131165426;
    public static int bk_loan_result1 = 2131165427;
    public static int bk_praise = 2131165428;
    public static int bk_sudoku_num = 2131165429;
    public static int bk_sudoku_num1 = 2131165430;
    public static int bk_sudoku_num2 = 2131165431;
    public static int btn_cancel = 2131165434;
    public static int btn_commit_bk = 2131165439;
    public static int btn_dialog_hint = 2131165440;
    public static int conner_loading_progress = 2131165445;
    public static int dian_sudoku1 = 2131165451;
    public static int dian_sudoku2 = 2131165452;
    public static int dot_blue = 2131165453;
    /**
     * dot_gray and dot_grey are different entries, 2131165454 and 2131165455; the spelling chosen
     * decides which drawable is loaded.
     */
    public static int dot_gray = 2131165454;
    public static int dot_grey = 2131165455;
    public static int dot_white = 2131165456;
    public static int ic_back_black = 2131165462;
    /**
     * ic_chuyi (2131165469) and icon_cal_chuyi (2131165513) are unrelated ids despite the shared
     * fragment in their names.
     */
    public static int ic_chuyi = 2131165469;
    public static int ic_dashboard_black_24dp = 2131165472;
    public static int ic_home_black_24dp = 2131165473;
    public static int ic_launcher_background = 2131165475;
    public static int ic_launcher_foreground = 2131165476;
    public static int ic_notifications_black_24dp = 2131165484;
    public static int icon_add = 2131165487;
    public static int icon_arrow_down = 2131165488;
    public static int icon_arrow_right = 2131165489;
    public static int icon_arrow_right1 = 2131165490;
    public static int icon_arrow_up = 2131165491;
    public static int icon_arrow_updown = 2131165492;
    public static int icon_back_his = 2131165493;
    public static int icon_cal1 = 2131165494;
    public static int icon_cal2 = 2131165495;
    /**
     * icon_cal_0 to icon_cal_2 are 2131165496 to 2131165498, but icon_cal_2nd sorts next at
     * 2131165499, so icon_cal_0 + 3 yields icon_cal_2nd rather than icon_cal_3, which is
     * 2131165500.
     */
    public static int icon_cal_0 = 2131165496;
    public static int icon_cal_1 = 2131165497;
    public static int icon_cal_2 = 2131165498;
    public static int icon_cal_2nd = 2131165499;
    public static int icon_cal_3 = 2131165500;
    public static int icon_cal_4 = 2131165501;
    public static int icon_cal_5 = 2131165502;
    public static int icon_cal_6 = 2131165503;
    public static int icon_cal_7 = 2131165504;
    public static int icon_cal_8 = 2131165505;
    public static int icon_cal_9 = 2131165506;
    public static int icon_cal_ac = 2131165507;
    public static int icon_cal_add = 2131165508;
    public static int icon_cal_arccos = 2131165509;
    public static int icon_cal_arcsin = 2131165510;
    public static int icon_cal_arctan = 2131165511;
    public static int icon_cal_bai = 2131165512;
    public static int icon_cal_chuyi = 2131165513;
    public static int icon_cal_cos = 2131165514;
    /**
     * icon_cal_deg_new and icon_cal_rad_new are 2131165515 and 2131165527, with eleven other
     * entries between them, so switching between the two has to name both fields explicitly.
     */
    public static int icon_cal_deg_new = 2131165515;
    public static int icon_cal_del = 2131165516;
    public static int icon_cal_e = 2131165517;
    public static int icon_cal_equal = 2131165518;
    public static int icon_cal_fac = 2131165519;
    public static int icon_cal_jian = 2131165520;
    public static int icon_cal_left_p = 2131165521;
    public static int icon_cal_lg = 2131165522;
    public static int icon_cal_ln = 2131165523;
    public static int icon_cal_p = 2131165524;
    public static int icon_cal_pi = 2131165525;
    public static int icon_cal_pow = 2131165526;
    public static int icon_cal_rad_new = 2131165527;
    public static int icon_cal_right_p = 2131165528;
    public static int icon_cal_rpc = 2131165529;
    public static int icon_cal_sin = 2131165530;
    public static int icon_cal_sqrt = 2131165531;
    public static int icon_cal_tan = 2131165532;
    public static int icon_cal_x = 2131165533;
    public static int icon_chu = 2131165534;
    public static int icon_clear = 2131165535;
    public static int icon_close = 2131165536;
    /**
     * icon_copy and icon_copy_his, and likewise icon_del and icon_del_his, have separate ids; the
     * _his entries are not computed from the plain ones.
     */
    public static int icon_copy = 2131165537;
    public static int icon_copy_his = 2131165538;
    public static int icon_day_his = 2131165539;
    public static int icon_del = 2131165540;
    public static int icon_del_his = 2131165541;
    public static int icon_dialog_cha = 2131165542;
    public static int icon_dialog_left = 2131165543;
    public static int icon_dialog_right = 2131165544;
    public static int icon_edit_his = 2131165545;
    public static int icon_equal = 2131165546;
    public static int icon_gou = 2131165547;
    public static int icon_hint = 2131165548;
    public static int icon_hint_black = 2131165549;
    public static int icon_his = 2131165550;
    /**
     * icon_home1 to icon_home3 are 2131165551 to 2131165553 and are followed by icon_home_change
     * and icon_home_change1, because the digit sorts before the underscore.
     */
    public static int icon_home1 = 2131165551;
    public static int icon_home2 = 2131165552;
    public static int icon_home3 = 2131165553;
    public static int icon_home_change = 2131165554;
    public static int icon_home_change1 = 2131165555;
    public static int icon_home_sel_top = 2131165556;
    public static int icon_home_tool1 = 2131165557;
    public static int icon_jian = 2131165558;
    public static int icon_logo = 2131165559;
    /**
     * icon_more1 to icon_more8 fill 2131165560 to 2131165567 without a gap. This run holds only
     * while no other icon_more name sorts inside it; an icon_more10 would land between icon_more1
     * and icon_more2.
     */
    public static int icon_more1 = 2131165560;
    public static int icon_more2 = 2131165561;
    public static int icon_more3 = 2131165562;
    public static int icon_more4 = 2131165563;
    public static int icon_more5 = 2131165564;
    public static int icon_more6 = 2131165565;
    public static int icon_more7 = 2131165566;
    public static int icon_more8 = 2131165567;
    public static int icon_or = 2131165568;
    public static int icon_sanjiao = 2131165569;
    public static int icon_sel_his1 = 2131165570;
    public static int icon_sel_his2 = 2131165571;
    public static int icon_sel_loan1 = 2131165572;
    public static int icon_sel_loan2 = 2131165573;
    public static int icon_set = 2131165574;
    public static int icon_splash = 2131165575;
    public static int icon_voice1 = 2131165576;
    public static int icon_voice2 = 2131165577;
    public static int icon_x = 2131165578;
    public static int img_cal_bk = 2131165579;
    public static int img_empty_his = 2131165580;
    public static int img_empty_invitation = 2131165581;
    public static int img_empty_sudu = 2131165582;
    public static int img_explan_bk = 2131165583;
    public static int img_praise_bk = 2131165584;
    public static int img_result_bk = 2131165585;
    public static int img_result_bk1 = 2131165586;
    public static int img_result_bk2 = 2131165587;
    public static int img_result_bk3 = 2131165588;
    public static int img_splash_bk = 2131165589;
    /**
     * img_sudoku names sort as text, so img_sudoku1 is 2131165590 and the next value, 2131165591,
     * is img_sudoku10, while img_sudoku2 is 2131165601. The sixty-one fields cover 2131165590 to
     * 2131165650, and a puzzle number maps to its id only through an explicit table.
     */
    public static int img_sudoku1 = 2131165590;
    public static int img_sudoku10 = 2131165591;
    public static int img_sudoku11 = 2131165592;
    public static int img_sudoku12 = 2131165593;
    public static int img_sudoku13 = 2131165594;
    public static int img_sudoku14 = 2131165595;
    public static int img_sudoku15 = 2131165596;
    public static int img_sudoku16 = 2131165597;
    public static int img_sudoku17 = 2131165598;
    public static int img_sudoku18 = 2131165599;
    public static int img_sudoku19 = 2131165600;
    /**
     * img_sudoku2 comes after img_sudoku19 and before img_sudoku20, because a one-character suffix
     * '2' sorts ahead of any longer suffix that starts with '2'.
     */
    public static int img_sudoku2 = 2131165601;
    public static int img_sudoku20 = 2131165602;
    public static int img_sudoku21 = 2131165603;
    public static int img_sudoku22 = 2131165604;
    public static int img_sudoku23 = 2131165605;
    public static int img_sudoku24 = 2131165606;
    public static int img_sudoku25 = 2131165607;
    public static int img_sudoku26 = 2131165608;
    public static int img_sudoku27 = 2131165609;
    public static int img_sudoku28 = 2131165610;
    public static int img_sudoku29 = 2131165611;
    public static int img_sudoku3 = 2131165612;
    public static int img_sudoku30 = 2131165613;
    public static int img_sudoku31 = 2131165614;
    public static int img_sudoku32 = 2131165615;
    public static int img_sudoku33 = 2131165616;
    public static int img_sudoku34 = 2131165617;
    public static int img_sudoku35 = 2131165618;
    public static int img_sudoku36 = 2131165619;
    public static int img_sudoku37 = 2131165620;
    public static int img_sudoku38 = 2131165621;
    public static int img_sudoku39 = 2131165622;
    public static int img_sudoku4 = 2131165623;
    public static int img_sudoku40 = 2131165624;
    public static int img_sudoku41 = 2131165625;
    public static int img_sudoku42 = 2131165626;
    public static int img_sudoku43 = 2131165627;
    public static int img_sudoku44 = 2131165628;
    public static int img_sudoku45 = 2131165629;
    public static int img_sudoku46 = 2131165630;
    public static int img_sudoku47 = 2131165631;
    public static int img_sudoku48 = 2131165632;
    public static int img_sudoku49 = 2131165633;
    public static int img_sudoku5 = 2131165634;
    public static int img_sudoku50 = 2131165635;
    public static int img_sudoku51 = 2131165636;
    public static int img_sudoku52 = 2131165637;
    public static int img_sudoku53 = 2131165638;
    public static int img_sudoku54 = 2131165639;
    public static int img_sudoku55 = 2131165640;
    public static int img_sudoku56 = 2131165641;
    public static int img_sudoku57 = 2131165642;
    public static int img_sudoku58 = 2131165643;
    public static int img_sudoku59 = 2131165644;
    public static int img_sudoku6 = 2131165645;
    public static int img_sudoku60 = 2131165646;
    public static int img_sudoku61 = 2131165647;
    public static int img_sudoku7 = 2131165648;
    public static int img_sudoku8 = 2131165649;
    public static int img_sudoku9 = 2131165650;
    /**
     * key_0 to key_9 are contiguous at 2131165652 to 2131165661, followed by key_p at 2131165662.
     * Here key_0 + d does give the id for digit d from 0 to 9, but only while no other key_ name
     * sorts among the digits.
     */
    public static int key_0 = 2131165652;
    public static int key_1 = 2131165653;
    public static int key_2 = 2131165654;
    public static int key_3 = 2131165655;
    public static int key_4 = 2131165656;
    public static int key_5 = 2131165657;
    public static int key_6 = 2131165658;
    public static int key_7 = 2131165659;
    public static int key_8 = 2131165660;
    public static int key_9 = 2131165661;
    public static int key_p = 2131165662;
    public static int loading_progress_grey = 2131165665;
    public static int loan_item_bk = 2131165666;
    /**
     * paragraph_space at 2131165739 follows loan_item_bk at 2131165666, a gap of 73, another sign
     * that ids are unique but not dense.
     */
    public static int paragraph_space = 2131165739;
    public static int progressbar_bk_sudoku = 2131165740;
    public static int sel_button_his = 2131165742;
    public static int sel_button_loan = 2131165743;
    public static int sel_home_btn = 2131165744;
    public static int sel_home_btn1 = 2131165745;
    public static int sel_home_btn2 = 2131165746;
    public static int sel_normal_btn = 2131165747;
    public static int sel_pop_bk = 2131165748;
    public static int sel_pop_icon = 2131165749;
    public static int sel_sudoku_btn4 = 2131165750;
    public static int selectable_itembackground = 2131165751;
    /**
     * solid_white_rad10, solid_white_rad7 and solid_white_rad_13 sort in that order because '1'
     * precedes '7' and both precede '_', giving 2131165777, 2131165778 and 2131165779; the
     * underscore is part of the name.
     */
    public static int solid_gray_rad10 = 2131165774;
    public static int solid_gray_rad3 = 2131165775;
    public static int solid_gray_rad7 = 2131165776;
    public static int solid_white_rad10 = 2131165777;
    public static int solid_white_rad7 = 2131165778;
    public static int solid_white_rad_13 = 2131165779;
    public static int solid_white_toprad_20 = 2131165780;
    public static int stroke_gray_rad20 = 2131165781;
    /**
     * The svg_arrow_ entries mostly come in pairs with and without a _vector suffix, each pair
     * being two ids such as 2131165782 and 2131165783; svg_arrow_white_right has no _vector
     * partner here.
     */
    public static int svg_arrow_back_black = 2131165782;
    public static int svg_arrow_back_black_vector = 2131165783;
    public static int svg_arrow_back_white = 2131165784;
    public static int svg_arrow_back_white_vector = 2131165785;
    public static int svg_arrow_gray_right = 2131165786;
    public static int svg_arrow_gray_right_vector = 2131165787;
    public static int svg_arrow_white_right = 2131165788;
    /**
     * web_progress_bar_states is the highest id in this class, 2131165801.
     */
    public static int web_progress_bar_states = 2131165801;

    /**
     * Private and empty, so other classes cannot create an instance with new; the fields are
     * reached statically.
     */
    private R$drawable() {
    }
}
