package helper

import android.app.Activity
import razerdp.basepopup.BasePopupUnsafe

/**
 * 页面上由 BasePopup 弹出的窗口：是否有正在显示的，以及关闭它们
 */
object PopupHelper {

    /** BasePopup 按所属 Activity 记录正在显示的窗口，键为 Activity 的 toString() */
    fun isShowing(activity: Activity): Boolean {
        val queue: List<*>? = BasePopupUnsafe.INSTANCE.popupQueueMap?.get(activity.toString())
        return !queue.isNullOrEmpty()
    }

    /** 关闭弹出的窗口(同一时间只有前台页面的窗口可见) */
    fun dismiss(activity: Activity) {
        if (isShowing(activity)) {
            BasePopupUnsafe.INSTANCE.dismissAllPopup(true)
        }
    }
}
