/*
 * For a ComponentActivity, back goes through the dispatcher so registered callbacks run first; any
 * other activity is finished directly.
 */
package nav

import android.app.Activity
import androidx.activity.ComponentActivity

/**
 * 页面导航
 */
object NavHelper {

    /**
     * 与按返回键相同：先交给页面注册的返回回调(如保存后再关闭)，没有回调时关闭页面
     */
    fun back(activity: Activity) {
        if (activity is ComponentActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
    }
}
