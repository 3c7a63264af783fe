/*
 * Holds style and theme resource identifiers as public static, non-final ints. Names starting with
 * an uppercase letter, AppTheme through RippleRad20, sort first, and the lowercase names begin at
 * baseBottomdialogAnim, 2131952772, well above RippleRad20 at 2131951965.
 */
package com.zaltario.cj_jsp;

public final class R$style {
    public static int AppTheme = 2131951629;
    public static int CustomBottomSheetDialogTheme = 2131951911;
    public static int CustomBottomSheetStyle = 2131951912;
    public static int RippleRad20 = 2131951965;
    public static int baseBottomdialogAnim = 2131952772;
    public static int baseDialog = 2131952773;
    public static int basedialogAnim = 2131952774;
    public static int btnCommit = 2131952780;
    public static int commitButton = 2131952782;
    public static int homeBtn = 2131952784;
    public static int homeBtn1 = 2131952785;
    public static int loading = 2131952786;
    public static int myNavigationDrawerStyle = 2131952787;
    public static int sudoku4Btn = 2131952795;
    public static int textBtn = 2131952796;

    private R$style() {
    }
}
