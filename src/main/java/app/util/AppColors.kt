/*
 * Keeps the app's shared Compose constants in one object: a bar height and a numbered set of theme
 * colours, all created once when the object is first used. Each colour is built with Color(Long),
 * which reads an ARGB value from the low 32 bits of the number; the few Color(0) entries use the
 * Int overload instead. Several entries hold identical values, so they are separate names for one
 * colour, and changing one of them leaves the others as they are.
 */
package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 应用程序的颜色与尺寸常量。
 */
object AppColors {
    /**
     * The height is 52 density-independent units (a Dp), not pixels.
     */
    val barHeight = 52.dp

    val themeColor01 = Color(4281159548L)

    val themeColor02 = Color(4281352095L)

    /**
     * Holds the same value as themeColor08 and themeColor54.
     */
    val themeColor03 = Color(4283733478L)

    val themeColor04 = Color(4281544755L)

    val themeColor05 = Color(4292862176L)

    val themeColor06 = Color(4291743438L)

    /** 纯白色。 */
    val themeColor07 = Color(4294967295L)

    val themeColor08 = Color(4283733478L)

    /** 黑色。 */
    val themeColor09 = Color(4278190080L)

    /**
     * Same value as themeColor51.
     */
    val themeColor10 = Color(4281545523L)

    /**
     * An Int literal, unlike its neighbours; themeColor12, themeColor27 and themeColor28 are built
     * from the same 0.
     */
    val themeColor11 = Color(0)

    val themeColor12 = Color(0)

    val themeColor13 = Color(4291611852L)

    val themeColor14 = Color(2365587455L)

    val themeColor15 = Color(4284900966L)

    /**
     * Same value as themeColor49 and themeColor58.
     */
    val themeColor16 = Color(4288256409L)

    val themeColor17 = Color(4293585898L)

    val themeColor18 = Color(4281677883L)

    val themeColor19 = Color(4294309365L)

    /**
     * Same value as themeColor47.
     */
    val themeColor20 = Color(4294915381L)

    /**
     * Same value as themeColor42.
     */
    val themeColor21 = Color(4293322470L)

    val themeColor22 = Color(4285427310L)

    val themeColor23 = Color(4278561094L)

    val themeColor24 = Color(4293326328L)

    val themeColor25 = Color(4294942261L)

    val themeColor26 = Color(4288322202L)

    val themeColor27 = Color(0)

    val themeColor28 = Color(0)

    val themeColor29 = Color(4283585106L)

    val themeColor30 = Color(4282532418L)

    val themeColor31 = Color(4289638062L)

    val themeColor32 = Color(4293717228L)

    val themeColor33 = Color(2617245696L)

    val themeColor34 = Color(4287137928L)

    val themeColor35 = Color(4287664272L)

    val themeColor36 = Color(4294440951L)

    val themeColor37 = Color(4291151301L)

    val themeColor38 = Color(4281480246L)

    val themeColor39 = Color(4293783021L)

    val themeColor40 = Color(4288651167L)

    /**
     * Repeats the value of themeColor36.
     */
    val themeColor41 = Color(4294440951L)

    val themeColor42 = Color(4293322470L)

    val themeColor43 = Color(2281701376L)

    val themeColor44 = Color(4294111986L)

    val themeColor45 = Color(4294951618L)

    val themeColor46 = Color(4279024392L)

    val themeColor47 = Color(4294915381L)

    val themeColor48 = Color(4283519313L)

    val themeColor49 = Color(4288256409L)

    val themeColor50 = Color(4280271441L)

    val themeColor51 = Color(4281545523L)

    val themeColor52 = Color(4294929408L)

    val themeColor53 = Color(4292931327L)

    val themeColor54 = Color(4283733478L)

    val themeColor55 = Color(4278418431L)

    val themeColor56 = Color(4294375158L)

    val themeColor57 = Color(4281150765L)

    val themeColor58 = Color(4288256409L)

    val themeColor59 = Color(4293741387L)

    val themeColor60 = Color(4278223101L)

    val themeColor61 = Color(4294886424L)

    val themeColor62 = Color(4284924038L)

    val themeColor63 = Color(4292652318L)

    val themeColor64 = Color(4294896494L)

    val themeColor65 = Color(4294963697L)

    val themeColor66 = Color(4279967782L)
}
