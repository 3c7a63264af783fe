/*
 * Holds the resource identifiers of custom view attributes. R$styleable reads these fields when it
 * is initialized to build its attribute arrays, and each of the forty-two fields here appears in
 * exactly one of those arrays. The fields are static but not final, so they cannot serve as switch
 * case labels. Reassigning one after R$styleable is loaded would not change the arrays already
 * built.
 */
package com.zaltario.cj_jsp;

public final class R$attr {
    /**
     * arcCapRound heads R$styleable.ArcProgress, which is why R$styleable.ArcProgress_arcCapRound
     * is 0.
     */
    public static int arcCapRound = 2130903093;
    public static int arcEndColor = 2130903094;
    /**
     * Values are not consecutive: arcEndColor is 2130903094 and arcStartColor is 2130903096, so an
     * id must not be derived by adding an offset to another.
     */
    public static int arcStartColor = 2130903096;
    public static int arcbgColor = 2130903097;
    public static int befor_integer = 2130903143;
    public static int bgShow = 2130903156;
    public static int borderWidth = 2130903157;
    public static int can_click = 2130903193;
    public static int color_checked = 2130903328;
    public static int color_tick = 2130903329;
    public static int color_unchecked = 2130903330;
    public static int color_unchecked_stroke = 2130903331;
    public static int decimal = 2130903394;
    public static int degree = 2130903400;
    public static int duration = 2130903435;
    public static int max = 2130903843;
    public static int minTextSize = 2130903866;
    public static int mv_backgroundColor = 2130903914;
    public static int mv_cornerRadius = 2130903915;
    public static int mv_isRadiusHalfHeight = 2130903916;
    public static int mv_isWidthHeightEqual = 2130903917;
    public static int mv_strokeColor = 2130903918;
    public static int mv_strokeWidth = 2130903919;
    public static int precision = 2130903973;
    public static int progressColor = 2130903981;
    public static int progressStyle = 2130903982;
    public static int radius = 2130903987;
    public static int roundColor = 2130904001;
    public static int roundProgressColor = 2130904003;
    public static int roundProgress_endColor = 2130904004;
    public static int roundProgress_startColor = 2130904005;
    public static int roundWidth = 2130904006;
    public static int roundisCenter = 2130904007;
    public static int sizeToFit = 2130904055;
    public static int stroke_width = 2130904149;
    public static int style = 2130904150;
    public static int textColor = 2130904241;
    public static int textIsDisplayable = 2130904253;
    public static int textSize = 2130904255;
    public static int tickDensity = 2130904277;
    public static int tickWidth = 2130904284;
    public static int unprogresColor = 2130904339;

    private R$attr() {
    }
}
