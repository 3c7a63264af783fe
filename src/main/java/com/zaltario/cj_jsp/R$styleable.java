/*
 * Describes six groups of custom view attributes in two parallel forms: an int array per group
 * holding R$attr ids, and an index field per attribute giving its position in that array. Code
 * that reads attribute values by index relies on that order, so the index fields and the array
 * order must change together. The arrays are filled from R$attr values when this class is
 * initialized, and both the arrays and the indexes are public and not final.
 */
package com.zaltario.cj_jsp;

public final class R$styleable {
    /**
     * ArcProgress_arcCapRound is 0 and ArcProgress_unprogresColor is 12, matching the thirteen
     * entries of the ArcProgress array.
     */
    public static int ArcProgress_arcCapRound = 0;
    public static int ArcProgress_arcEndColor = 1;
    public static int ArcProgress_arcStartColor = 2;
    public static int ArcProgress_arcbgColor = 3;
    public static int ArcProgress_bgShow = 4;
    public static int ArcProgress_borderWidth = 5;
    public static int ArcProgress_degree = 6;
    public static int ArcProgress_progressColor = 7;
    public static int ArcProgress_progressStyle = 8;
    public static int ArcProgress_radius = 9;
    public static int ArcProgress_tickDensity = 10;
    public static int ArcProgress_tickWidth = 11;
    public static int ArcProgress_unprogresColor = 12;
    /**
     * AutofitTextView indexes 0 to 2 line up with minTextSize, precision and sizeToFit in the
     * AutofitTextView array.
     */
    public static int AutofitTextView_minTextSize = 0;
    public static int AutofitTextView_precision = 1;
    public static int AutofitTextView_sizeToFit = 2;
    public static int KeepDecimalEditText_befor_integer = 0;
    public static int KeepDecimalEditText_decimal = 1;
    public static int MsgView_mv_backgroundColor = 0;
    public static int MsgView_mv_cornerRadius = 1;
    public static int MsgView_mv_isRadiusHalfHeight = 2;
    public static int MsgView_mv_isWidthHeightEqual = 3;
    public static int MsgView_mv_strokeColor = 4;
    public static int MsgView_mv_strokeWidth = 5;
    /**
     * Worked case: RoundProgressBar_textSize is 10, and RoundProgressBar[10] is R$attr.textSize,
     * 2130904255. Inserting an attribute before it in the array without renumbering would make
     * index 10 read a different attribute.
     */
    public static int RoundProgressBar_max = 0;
    public static int RoundProgressBar_roundColor = 1;
    public static int RoundProgressBar_roundProgressColor = 2;
    public static int RoundProgressBar_roundProgress_endColor = 3;
    public static int RoundProgressBar_roundProgress_startColor = 4;
    public static int RoundProgressBar_roundWidth = 5;
    public static int RoundProgressBar_roundisCenter = 6;
    public static int RoundProgressBar_style = 7;
    public static int RoundProgressBar_textColor = 8;
    public static int RoundProgressBar_textIsDisplayable = 9;
    public static int RoundProgressBar_textSize = 10;
    /**
     * SmoothCheckBox indexes run 0 to 6 for seven attributes; SmoothCheckBox_duration is 5, the
     * slot of R$attr.duration.
     */
    public static int SmoothCheckBox_can_click = 0;
    public static int SmoothCheckBox_color_checked = 1;
    public static int SmoothCheckBox_color_tick = 2;
    public static int SmoothCheckBox_color_unchecked = 3;
    public static int SmoothCheckBox_color_unchecked_stroke = 4;
    public static int SmoothCheckBox_duration = 5;
    public static int SmoothCheckBox_stroke_width = 6;
    /**
     * Each array lists its ids in ascending numeric order, here from arcCapRound 2130903093 to
     * unprogresColor 2130904339, which is also the order of the index fields.
     */
    public static int[] ArcProgress = {R$attr.arcCapRound, R$attr.arcEndColor, R$attr.arcStartColor, R$attr.arcbgColor, R$attr.bgShow, R$attr.borderWidth, R$attr.degree, R$attr.progressColor, R$attr.progressStyle, R$attr.radius, R$attr.tickDensity, R$attr.tickWidth, R$attr.unprogresColor};
    public static int[] AutofitTextView = {R$attr.minTextSize, R$attr.precision, R$attr.sizeToFit};
    public static int[] KeepDecimalEditText = {R$attr.befor_integer, R$attr.decimal};
    public static int[] MsgView = {R$attr.mv_backgroundColor, R$attr.mv_cornerRadius, R$attr.mv_isRadiusHalfHeight, R$attr.mv_isWidthHeightEqual, R$attr.mv_strokeColor, R$attr.mv_strokeWidth};
    public static int[] RoundProgressBar = {R$attr.max, R$attr.roundColor, R$attr.roundProgressColor, R$attr.roundProgress_endColor, R$attr.roundProgress_startColor, R$attr.roundWidth, R$attr.roundisCenter, R$attr.style, R$attr.textColor, R$attr.textIsDisplayable, R$attr.textSize};
    public static int[] SmoothCheckBox = {R$attr.can_click, R$attr.color_checked, R$attr.color_tick, R$attr.color_unchecked, R$attr.color_unchecked_stroke, R$attr.duration, R$attr.stroke_width};

    private R$styleable() {
    }
}
