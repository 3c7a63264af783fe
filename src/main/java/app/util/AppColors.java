package app.util;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

/**
 * 应用程序的颜色与尺寸常量。
 */
public final class AppColors {
    /** 单例实例。 */
    public static final AppColors INSTANCE = new AppColors();

    /**
     * Dp is an inline class, so the height is kept as a raw float of 52 density-independent units,
     * not pixels.
     */
    public static final float barHeight = Dp.constructor_impl(52);

    public final float getBarHeight() {
        return barHeight;
    }

    /**
     * Color takes a packed ARGB int. Values at or above 4278190080 (0xFF000000) have full alpha
     * and are opaque.
     */
    public static final long themeColor01 = ColorKt.Color(4281159548L);

    public final long getThemeColor01() {
        return themeColor01;
    }

    public static final long themeColor02 = ColorKt.Color(4281352095L);

    /**
     * This has the same value as themeColor08 and themeColor54. Each is a separate constant, so
     * editing one leaves the others unchanged.
     */
    public static final long themeColor03 = ColorKt.Color(4283733478L);

    public static final long themeColor04 = ColorKt.Color(4281544755L);

    public static final long themeColor05 = ColorKt.Color(4292862176L);

    public static final long themeColor06 = ColorKt.Color(4291743438L);

    /** 纯白色。 */
    public static final long themeColor07 = ColorKt.Color(4294967295L);

    public static final long themeColor08 = ColorKt.Color(4283733478L);

    /** 黑色。 */
    public static final long themeColor09 = ColorKt.Color(4278190080L);

    /**
     * This has the same value as themeColor51, and the two are independent constants.
     */
    public static final long themeColor10 = ColorKt.Color(4281545523L);

    /**
     * Color(0) has zero alpha, so themeColor11, 12, 27 and 28 are all fully transparent.
     */
    public static final long themeColor11 = ColorKt.Color(0);

    public static final long themeColor12 = ColorKt.Color(0);

    public static final long themeColor13 = ColorKt.Color(4291611852L);

    /**
     * This value is below 0xFF000000, so its alpha is partial and it is translucent. The same
     * holds for themeColor33 and themeColor43.
     */
    public static final long themeColor14 = ColorKt.Color(2365587455L);

    public static final long themeColor15 = ColorKt.Color(4284900966L);

    /**
     * This has the same value as themeColor49 and themeColor58. Changing one does not change the
     * others.
     */
    public static final long themeColor16 = ColorKt.Color(4288256409L);

    public static final long themeColor17 = ColorKt.Color(4293585898L);

    public static final long themeColor18 = ColorKt.Color(4281677883L);

    public static final long themeColor19 = ColorKt.Color(4294309365L);

    /**
     * This has the same value as themeColor47.
     */
    public static final long themeColor20 = ColorKt.Color(4294915381L);

    /**
     * This has the same value as themeColor42.
     */
    public static final long themeColor21 = ColorKt.Color(4293322470L);

    public static final long themeColor22 = ColorKt.Color(4285427310L);

    public static final long themeColor23 = ColorKt.Color(4278561094L);

    public static final long themeColor24 = ColorKt.Color(4293326328L);

    public static final long themeColor25 = ColorKt.Color(4294942261L);

    public static final long themeColor26 = ColorKt.Color(4288322202L);

    public static final long themeColor27 = ColorKt.Color(0);

    public static final long themeColor28 = ColorKt.Color(0);

    public static final long themeColor29 = ColorKt.Color(4283585106L);

    public static final long themeColor30 = ColorKt.Color(4282532418L);

    public static final long themeColor31 = ColorKt.Color(4289638062L);

    public static final long themeColor32 = ColorKt.Color(4293717228L);

    public static final long themeColor33 = ColorKt.Color(2617245696L);

    public static final long themeColor34 = ColorKt.Color(4287137928L);

    public static final long themeColor35 = ColorKt.Color(4287664272L);

    /**
     * This has the same value as themeColor41.
     */
    public static final long themeColor36 = ColorKt.Color(4294440951L);

    public static final long themeColor37 = ColorKt.Color(4291151301L);

    public static final long themeColor38 = ColorKt.Color(4281480246L);

    public static final long themeColor39 = ColorKt.Color(4293783021L);

    public static final long themeColor40 = ColorKt.Color(4288651167L);

    public static final long themeColor41 = ColorKt.Color(4294440951L);

    public static final long themeColor42 = ColorKt.Color(4293322470L);

    public static final long themeColor43 = ColorKt.Color(2281701376L);

    public static final long themeColor44 = ColorKt.Color(4294111986L);

    public static final long themeColor45 = ColorKt.Color(4294951618L);

    public static final long themeColor46 = ColorKt.Color(4279024392L);

    public static final long themeColor47 = ColorKt.Color(4294915381L);

    public static final long themeColor48 = ColorKt.Color(4283519313L);

    public static final long themeColor49 = ColorKt.Color(4288256409L);

    public static final long themeColor50 = ColorKt.Color(4280271441L);

    public static final long themeColor51 = ColorKt.Color(4281545523L);

    public static final long themeColor52 = ColorKt.Color(4294929408L);

    public static final long themeColor53 = ColorKt.Color(4292931327L);

    public static final long themeColor54 = ColorKt.Color(4283733478L);

    public static final long themeColor55 = ColorKt.Color(4278418431L);

    public static final long themeColor56 = ColorKt.Color(4294375158L);

    public static final long themeColor57 = ColorKt.Color(4281150765L);

    public static final long themeColor58 = ColorKt.Color(4288256409L);

    public static final long themeColor59 = ColorKt.Color(4293741387L);

    public static final long themeColor60 = ColorKt.Color(4278223101L);

    public static final long themeColor61 = ColorKt.Color(4294886424L);

    public static final long themeColor62 = ColorKt.Color(4284924038L);

    public static final long themeColor63 = ColorKt.Color(4292652318L);

    public static final long themeColor64 = ColorKt.Color(4294896494L);

    public static final long themeColor65 = ColorKt.Color(4294963697L);

    public static final long themeColor66 = ColorKt.Color(4279967782L);

    /**
     * Only these colors have instance getters. They return the raw long, and the remaining colors
     * are read as static fields.
     */
    public final long getThemeColor15() {
        return themeColor15;
    }

    public final long getThemeColor58() {
        return themeColor58;
    }

    public final long getThemeColor57() {
        return themeColor57;
    }

    public final long getThemeColor66() {
        return themeColor66;
    }
}
