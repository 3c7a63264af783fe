/*
 * Holds string resource identifiers as public static, non-final ints. Each is an id to be resolved
 * to text, not the text itself, and the fields follow the character-code order of their names,
 * with values rising in that order.
 */
package com.zaltario.cj_jsp;

public final class R$string {
    public static int add = 2131886107;
    public static int altitude = 2131886108;
    public static int app_info = 2131886110;
    public static int app_name = 2131886111;
    public static int cannot_connected_server = 2131886145;
    public static int cichang = 2131886149;
    public static int compass = 2131886153;
    public static int divide = 2131886156;
    /**
     * The number words sort by spelling, so eight (2131886158) comes before five and four
     * (2131886166, 2131886167), and zero is last at 2131886399. Mapping a digit to its string
     * therefore needs an explicit table, not an offset from zero.
     */
    public static int eight = 2131886158;
    public static int equal = 2131886159;
    public static int file_authorities = 2131886165;
    public static int five = 2131886166;
    public static int four = 2131886167;
    public static int letter_am = 2131886173;
    public static int letter_eve = 2131886174;
    public static int letter_lingc = 2131886175;
    public static int letter_pm = 2131886176;
    public static int letter_yesterday = 2131886177;
    /**
     * multply is the identifier as declared, and references must use this spelling; its value
     * 2131886337 follows letter_yesterday at 2131886177, a gap of 160.
     */
    public static int multply = 2131886337;
    public static int nine = 2131886339;
    public static int one = 2131886341;
    public static int point = 2131886347;
    public static int pressure = 2131886348;
    public static int server_internal_error = 2131886356;
    public static int seven = 2131886357;
    public static int six = 2131886371;
    public static int sub = 2131886379;
    public static int success_copy_result = 2131886380;
    public static int text_auto_bc_error = 2131886384;
    public static int text_error = 2131886385;
    public static int text_history_cleared = 2131886386;
    public static int text_mode_expand = 2131886387;
    public static int text_mode_programmer = 2131886388;
    public static int text_text_too_long = 2131886389;
    public static int text_use_deg = 2131886390;
    public static int text_use_rad = 2131886391;
    public static int three = 2131886392;
    public static int title_dashboard = 2131886393;
    public static int title_home = 2131886394;
    public static int title_notifications = 2131886395;
    public static int two = 2131886398;
    public static int zero = 2131886399;

    private R$string() {
    }
}
