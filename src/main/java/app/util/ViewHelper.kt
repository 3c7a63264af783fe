/*
 * View helpers for a debounced click listener, dp-to-px conversion using the application context's
 * density, and hex color parsing into a Compose Color.
 */
package app.util

import android.view.View
import androidx.compose.ui.graphics.Color
import com.zaltario.cj_jsp.common.base.BaseApplication

object ViewHelper {
    inline fun View.setDebouncedClickListener(
        intervalMillis: Long = 500,
        crossinline action: (View) -> Unit,
    ) {
        // Captured once per call, so each listener gets its own timer; with the 500 ms default, a
        // click exactly 500 ms after the last accepted one is dropped and one at 501 ms runs.
        var lastClickTime = 0L
        setOnClickListener { view ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > intervalMillis) {
                lastClickTime = currentTime
                action(view)
            }
        }
    }

    fun dpToPx(dp: Float): Float {
        // Uses the application's display density, not the density of any particular view's
        // context.
        return dp * BaseApplication.context.resources.displayMetrics.density
    }

    fun Int.dpToPxInt(): Int {
        return dpToPx(this.toFloat()).toInt()
    }

    fun parseColor(hex: String): Color {
        // android.graphics.Color.parseColor throws IllegalArgumentException for strings it cannot
        // parse.
        return Color(android.graphics.Color.parseColor(hex))
    }

    /**
     * The JvmName keeps this from clashing on the JVM with the Int.dpToPxInt extension, which also
     * compiles to a method taking one int.
     */
    @JvmName("dpToPxIntOf")
    fun dpToPxInt(dp: Int): Int = dp.dpToPxInt()

    // The debounced click for callers that pass the view.
    fun setOnSafeClick(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action = action)
}
