/*
 * Compares a touch event's raw coordinates with the focused EditText's global visible rectangle,
 * and asks the input method manager to hide the keyboard when the touch lands outside it.
 */
package util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘工具
 */
object KeyboardUtils {

    /**
     * 按下点在获得焦点的输入框之外时收起软键盘
     */
    @JvmStatic
    fun hideKeyboard(ev: MotionEvent, focus: View?, activity: Activity) {
        // Null focus or a view other than an EditText leaves the keyboard as it is.
        if (focus !is EditText) return
        val rect = Rect()
        focus.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focus.windowToken, 0)
        }
    }
}
