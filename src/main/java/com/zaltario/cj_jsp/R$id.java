/*
 * Holds identifier resources as public static, non-final ints used to name elements and look them
 * up. Fields are listed by the character-code order of their names, uppercase before lowercase and
 * digits before letters, and the values rise in that order with occasional gaps. Because the
 * fields are not constant expressions, Java code cannot use them as switch case labels and must
 * compare them with if chains or similar.
 */
package com.zaltario.cj_jsp;

public final class R$id {
    /**
     * FILL and STROKE come first because uppercase letters sort before lowercase ones; their
     * values, 2131296264 and 2131296275, are resource ids, not small enumeration ordinals.
     */
    public static int FILL = 2131296264;
    public static int STROKE = 2131296275;
    public static int all = 2131296337;
    public static int answer = 2131296342;
    public static int answerNum = 2131296343;
    public static int arc = 2131296344;
    public static int arrow = 2131296345;
    public static int back = 2131296352;
    public static int banner_dot_ll = 2131296353;
    public static int banner_item_image = 2131296354;
    public static int banner_item_title_text = 2131296355;
    public static int banner_view_pager = 2131296356;
    public static int base_content_frame_layout = 2131296358;
    /**
     * btn_0 to btn_9 are not a clean run: btn_2nd sorts between btn_2 and btn_3. btn_0 is
     * 2131296367 and btn_3 is 2131296371, so btn_0 + 3 gives btn_2nd (2131296370).
     */
    public static int btn_0 = 2131296367;
    public static int btn_1 = 2131296368;
    public static int btn_2 = 2131296369;
    public static int btn_2nd = 2131296370;
    public static int btn_3 = 2131296371;
    public static int btn_4 = 2131296372;
    public static int btn_5 = 2131296373;
    public static int btn_6 = 2131296374;
    public static int btn_7 = 2131296375;
    public static int btn_8 = 2131296376;
    public static int btn_9 = 2131296377;
    /**
     * btn_a is 2131296378 and btn_b is 2131296380; no field here holds 2131296379, so even
     * single-letter neighbours cannot be reached by adding one.
     */
    public static int btn_a = 2131296378;
    public static int btn_b = 2131296380;
    public static int btn_back = 2131296381;
    public static int btn_baifen = 2131296382;
    public static int btn_black = 2131296383;
    public static int btn_c = 2131296384;
    public static int btn_cheng = 2131296385;
    public static int btn_chu = 2131296386;
    public static int btn_clear = 2131296387;
    public static int btn_copy = 2131296388;
    public static int btn_cos = 2131296389;
    public static int btn_d = 2131296390;
    public static int btn_deg_rad = 2131296391;
    public static int btn_dengyu = 2131296392;
    public static int btn_di = 2131296393;
    public static int btn_e = 2131296394;
    /**
     * btn_zero and btn_one through btn_nine are a third digit set, separate from btn_0 to btn_9
     * and btn_pad_number_0 to btn_pad_number_9. They sort by spelling, btn_eight 2131296395,
     * btn_five 2131296398, btn_four 2131296399, so their values follow word order, not numeric
     * order.
     */
    public static int btn_eight = 2131296395;
    public static int btn_f = 2131296396;
    public static int btn_fac = 2131296397;
    public static int btn_five = 2131296398;
    public static int btn_four = 2131296399;
    public static int btn_fu = 2131296400;
    public static int btn_fuqin = 2131296401;
    public static int btn_his = 2131296402;
    public static int btn_jia = 2131296403;
    public static int btn_jian = 2131296404;
    public static int btn_jie = 2131296405;
    public static int btn_left_p = 2131296406;
    public static int btn_lg = 2131296407;
    public static int btn_ln = 2131296408;
    public static int btn_mei = 2131296409;
    public static int btn_muqin = 2131296410;
    public static int btn_nine = 2131296412;
    public static int btn_nv = 2131296413;
    public static int btn_one = 2131296414;
    /**
     * The btn_pad_ keys sort among themselves by name: btn_pad_ac, btn_pad_del and btn_pad_div
     * take 2131296415 to 2131296417, while btn_pad_plus, listed last, is 2131296437.
     */
    public static int btn_pad_ac = 2131296415;
    public static int btn_pad_del = 2131296416;
    public static int btn_pad_div = 2131296417;
    public static int btn_pad_dot = 2131296418;
    public static int btn_pad_equal = 2131296419;
    public static int btn_pad_minus = 2131296420;
    public static int btn_pad_mul = 2131296421;
    /**
     * btn_pad_number_0 to btn_pad_number_D occupy 2131296422 to 2131296435 without a gap, digits
     * before uppercase letters. An index from 0 to 13 maps to btn_pad_number_0 + index only as
     * long as no other name sorts into this run.
     */
    public static int btn_pad_number_0 = 2131296422;
    public static int btn_pad_number_1 = 2131296423;
    public static int btn_pad_number_2 = 2131296424;
    public static int btn_pad_number_3 = 2131296425;
    public static int btn_pad_number_4 = 2131296426;
    public static int btn_pad_number_5 = 2131296427;
    public static int btn_pad_number_6 = 2131296428;
    public static int btn_pad_number_7 = 2131296429;
    public static int btn_pad_number_8 = 2131296430;
    public static int btn_pad_number_9 = 2131296431;
    public static int btn_pad_number_A = 2131296432;
    public static int btn_pad_number_B = 2131296433;
    public static int btn_pad_number_C = 2131296434;
    public static int btn_pad_number_D = 2131296435;
    public static int btn_pad_percent = 2131296436;
    public static int btn_pad_plus = 2131296437;
    public static int btn_pi = 2131296438;
    public static int btn_point = 2131296439;
    public static int btn_pow = 2131296440;
    public static int btn_qi = 2131296441;
    public static int btn_reverse = 2131296443;
    public static int btn_right_p = 2131296444;
    public static int btn_rpc = 2131296445;
    public static int btn_seven = 2131296446;
    public static int btn_sin = 2131296447;
    public static int btn_six = 2131296448;
    public static int btn_sqrt = 2131296449;
    public static int btn_tan = 2131296450;
    public static int btn_three = 2131296451;
    public static int btn_two = 2131296452;
    public static int btn_voice = 2131296453;
    public static int btn_xiong = 2131296454;
    public static int btn_zero = 2131296455;
    public static int btn_zi = 2131296456;
    public static int cancel = 2131296460;
    public static int centre_line = 2131296467;
    public static int change = 2131296470;
    public static int checkbox = 2131296471;
    public static int close = 2131296479;
    /**
     * commit, commit1, commit1Text and commitText are four ids, 2131296481 to 2131296484;
     * commit1Text lands before commitText because '1' sorts before 'T'.
     */
    public static int commit = 2131296481;
    public static int commit1 = 2131296482;
    public static int commit1Text = 2131296483;
    public static int commitText = 2131296484;
    public static int content_fragment = 2131296492;
    public static int copy = 2131296498;
    public static int danwei = 2131296505;
    public static int date = 2131296507;
    public static int deduction_all = 2131296512;
    public static int del = 2131296514;
    public static int double_text = 2131296531;
    public static int drawer_container = 2131296538;
    public static int drawer_layout = 2131296539;
    public static int ed_all = 2131296544;
    public static int ed_all_gong = 2131296545;
    public static int ed_income = 2131296546;
    public static int ed_income1 = 2131296547;
    public static int ed_jdian = 2131296548;
    public static int ed_lpr = 2131296549;
    /**
     * ed_num, ed_num1 and ed_num2 are distinct ids, 2131296550 to 2131296552; an element tagged
     * with one is not found through another.
     */
    public static int ed_num = 2131296550;
    public static int ed_num1 = 2131296551;
    public static int ed_num2 = 2131296552;
    public static int edit = 2131296554;
    public static int empty = 2131296559;
    public static int formula = 2131296582;
    public static int hint = 2131296598;
    public static int hint1 = 2131296599;
    public static int history = 2131296600;
    public static int img = 2131296610;
    public static int info = 2131296612;
    public static int insurance_number = 2131296614;
    public static int itemView = 2131296619;
    public static int kaiping2 = 2131296623;
    public static int layAd = 2131296625;
    public static int layDay = 2131296626;
    public static int layDetail = 2131296627;
    public static int layEdit = 2131296628;
    public static int layEmpty = 2131296629;
    public static int layIndex = 2131296630;
    public static int layInput = 2131296631;
    public static int layMain = 2131296632;
    public static int layNum1 = 2131296633;
    public static int layNum3 = 2131296634;
    public static int layRec = 2131296635;
    public static int laySudoku1 = 2131296636;
    public static int laySudoku2 = 2131296637;
    public static int laySudoku3 = 2131296638;
    public static int laySudoku4 = 2131296639;
    /**
     * layTitle 2131296640, lay_title 2131296659 and title_bar_layout 2131297050 are three
     * different ids, as are layMain 2131296632 and layout_root 2131296665; the camelCase and
     * snake_case forms do not alias.
     */
    public static int layTitle = 2131296640;
    public static int layType1 = 2131296641;
    public static int layType2 = 2131296642;
    public static int layWuxian = 2131296643;
    public static int layYes = 2131296644;
    public static int lay_bottom = 2131296645;
    public static int lay_date = 2131296646;
    public static int lay_gong = 2131296647;
    public static int lay_insurance = 2131296648;
    public static int lay_loan_rate1 = 2131296649;
    public static int lay_loan_rate2 = 2131296650;
    public static int lay_logo = 2131296651;
    public static int lay_lpr_rate = 2131296652;
    public static int lay_method = 2131296653;
    public static int lay_month = 2131296654;
    public static int lay_period = 2131296655;
    public static int lay_rate = 2131296656;
    public static int lay_rate_lpr = 2131296657;
    public static int lay_special = 2131296658;
    public static int lay_title = 2131296659;
    public static int lay_top = 2131296660;
    public static int lay_wheel = 2131296661;
    public static int lay_year = 2131296662;
    public static int layout_bottom = 2131296664;
    public static int layout_root = 2131296665;
    /**
     * layout_row_1 to layout_row_7 are contiguous, 2131296666 to 2131296672, sitting between
     * layout_root and layout_top.
     */
    public static int layout_row_1 = 2131296666;
    public static int layout_row_2 = 2131296667;
    public static int layout_row_3 = 2131296668;
    public static int layout_row_4 = 2131296669;
    public static int layout_row_5 = 2131296670;
    public static int layout_row_6 = 2131296671;
    public static int layout_row_7 = 2131296672;
    public static int layout_top = 2131296673;
    public static int level = 2131296678;
    public static int line = 2131296679;
    /**
     * The four load_more_ ids, 2131296686 to 2131296689, and the three loading_ ids, 2131296690 to
     * 2131296692, are separate; using one in place of another in a lookup returns a different
     * element or none.
     */
    public static int load_more_load_complete_view = 2131296686;
    public static int load_more_load_end_view = 2131296687;
    public static int load_more_load_fail_view = 2131296688;
    public static int load_more_loading_view = 2131296689;
    public static int loading_image = 2131296690;
    public static int loading_msg_text = 2131296691;
    public static int loading_progress = 2131296692;
    public static int loanRate2 = 2131296694;
    public static int loan_rate1 = 2131296695;
    public static int loan_rate_lpr = 2131296696;
    public static int logo = 2131296697;
    public static int logo1 = 2131296698;
    public static int lpr = 2131296699;
    /**
     * The five main_title_bar_ ids, 2131296701 to 2131296705, share a prefix only; each must be
     * looked up on its own.
     */
    public static int main_title_bar_bottom_line = 2131296701;
    public static int main_title_bar_center_text = 2131296702;
    public static int main_title_bar_left_image = 2131296703;
    public static int main_title_bar_right_image = 2131296704;
    public static int main_title_bar_right_text = 2131296705;
    public static int msg = 2131296740;
    public static int name = 2131296765;
    public static int name1 = 2131296766;
    public static int name2 = 2131296767;
    /**
     * navigation_home, navigation_mine and navigation_welfare are 2131296775 to 2131296777; they
     * are ordinary ints, so code selecting between them compares against these fields instead of
     * switching on them.
     */
    public static int navigation_home = 2131296775;
    public static int navigation_mine = 2131296776;
    public static int navigation_welfare = 2131296777;
    public static int next = 2131296779;
    /**
     * num and num1 to num4 run 2131296788 to 2131296792, then num_text and number follow at
     * 2131296793 and 2131296794, since digits sort before the underscore and the underscore before
     * 'b'.
     */
    public static int num = 2131296788;
    public static int num1 = 2131296789;
    public static int num2 = 2131296790;
    public static int num3 = 2131296791;
    public static int num4 = 2131296792;
    public static int num_text = 2131296793;
    public static int number = 2131296794;
    public static int part = 2131296822;
    public static int pay_date = 2131296826;
    public static int pay_method = 2131296827;
    public static int pay_years = 2131296828;
    public static int period = 2131296831;
    public static int period_number = 2131296832;
    public static int probar = 2131296838;
    /**
     * rGroupType, rType1 and rType2 (2131296843 to 2131296845) sort ahead of rate_sel because
     * uppercase letters precede lowercase ones.
     */
    public static int rGroupType = 2131296843;
    public static int rType1 = 2131296844;
    public static int rType2 = 2131296845;
    public static int rate_sel = 2131296847;
    public static int rbtn1 = 2131296849;
    public static int rbtn2 = 2131296850;
    public static int rbtn3 = 2131296851;
    /**
     * recView, recWuxian and rec_view are three distinct ids, 2131296852 to 2131296854; an element
     * given one of them is not found by the others.
     */
    public static int recView = 2131296852;
    public static int recWuxian = 2131296853;
    public static int rec_view = 2131296854;
    public static int refuse = 2131296856;
    public static int rel_splash = 2131296857;
    public static int restart = 2131296859;
    public static int result = 2131296860;
    public static int rgroup = 2131296863;
    public static int score = 2131296876;
    public static int scrollView = 2131296881;
    public static int sel = 2131296893;
    public static int showInputTv = 2131296900;
    public static int showResultTv = 2131296901;
    public static int showText = 2131296902;
    public static int showTextTv = 2131296903;
    public static int special_number = 2131296988;
    public static int swipeRefreshLayout = 2131297009;
    public static int text = 2131297026;
    public static int text1 = 2131297027;
    public static int text2 = 2131297028;
    /**
     * text, text1, text2 and text4 are 2131297026 to 2131297029, so text4 directly follows text2
     * and text1 + 3 lands on nothing but text4.
     */
    public static int text4 = 2131297029;
    public static int textMainPreResult = 2131297031;
    public static int text_main = 2131297039;
    public static int tick = 2131297046;
    public static int time = 2131297047;
    public static int title = 2131297048;
    /**
     * title_bar_layout here is 2131297050, while the field with the same name in R$layout is
     * 2131493065; one names an element and the other a layout, and passing the wrong one gives a
     * lookup of the wrong kind.
     */
    public static int title_bar_layout = 2131297050;
    public static int title_bar_rr = 2131297051;
    public static int title_text = 2131297053;
    public static int title_text1 = 2131297054;
    public static int toAd = 2131297055;
    public static int toBack = 2131297056;
    /**
     * toAd, toBack, toLeft and toRight fill 2131297055 to 2131297058, and topicNum follows at
     * 2131297062 because 'p' comes after every uppercase letter.
     */
    public static int toLeft = 2131297057;
    public static int toRight = 2131297058;
    public static int topicNum = 2131297062;
    public static int unit = 2131297102;
    public static int viewPage = 2131297110;
    public static int voice = 2131297120;
    public static int webView = 2131297121;
    /**
     * wheel and wheel1 to wheel3 run 2131297122 to 2131297125; year_text, at 2131297133, is the
     * highest id in this class.
     */
    public static int wheel = 2131297122;
    public static int wheel1 = 2131297123;
    public static int wheel2 = 2131297124;
    public static int wheel3 = 2131297125;
    public static int year = 2131297132;
    public static int year_text = 2131297133;

    private R$id() {
    }
}
