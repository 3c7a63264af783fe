/*
 * Reads the current resources' display metrics for density, screen size and dp-to-pixel
 * conversion, and looks up the platform status bar height.
 */
package app.ads;

import android.content.Context;
import android.util.TypedValue;

/** Screen sizes and dp conversions, all in px. */
public class DensityUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates: at density 2.75, 5 dp is 13.75 px and becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name; an id of 0 means it was not found, and the height is
        // then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
