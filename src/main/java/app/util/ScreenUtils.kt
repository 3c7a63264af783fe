/*
 * Computes screen width in dp by dividing a pixel width by the display density, taking the pixel
 * width from a source that depends on the API level.
 */
package app.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {
    /**
     * 获取屏幕宽度（单位：dp）
     */
    fun getScreenWidthDp(context: Context): Float {
        val displayMetrics: DisplayMetrics
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From Android 11 the current window bounds are used; e.g. 1080 px at density 2.75 gives
        // about 392.7 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            return windowManager.currentWindowMetrics.bounds.width() / context.resources.displayMetrics.density
        } else {
            displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Older releases fill a fresh DisplayMetrics from the default display.
            return displayMetrics.widthPixels / displayMetrics.density
        }
    }
}
