/*
 * Color ints parsed once at class load from hex strings; defaultAccent holds the same value as
 * skyBlue.
 */
package app.theme;

import android.graphics.Color;

public abstract class ColorPalette {

    public static final int lightGray = Color.parseColor("#dddddd");
    public static final int skyBlue = Color.parseColor("#83cde6");
    /**
     * This eight-digit string puts alpha first, so paleGray is slightly transparent, with alpha f0
     * out of ff.
     */
    public static final int paleGray = Color.parseColor("#f0cfcfcf");
    public static final int midGray = Color.parseColor("#b5b5b5");
    public static final int darkGray = Color.parseColor("#666666");
    public static final int defaultAccent = skyBlue;
}
