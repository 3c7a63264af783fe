package helper

import android.app.Activity
import razerdp.basepopup.BasePopupUnsafe
import razerdp.basepopup.BasePopupWindow

/**
 * 页面上由 BasePopup 弹出的窗口：是否有正在显示的，关闭最上面的一个
 */
object PopupHelper {

    // BasePopup 按所属 Activity 记录已弹出的窗口，键为 Activity 的 toString()
    private fun popups(activity: Activity): List<BasePopupWindow> =
        BasePopupUnsafe.INSTANCE.popupQueueMap?.get(activity.toString())
            ?.mapNotNull { BasePopupUnsafe.INSTANCE.getPopupFromWindowManagerProxy(it) }
            ?.filter { it.isShowing } ?: emptyList()

    fun isShowing(activity: Activity): Boolean = popups(activity).isNotEmpty()

    fun dismiss(activity: Activity) {
        popups(activity).lastOrNull()?.dismiss()
    }
}
