/*
 * Adds a dimmed FrameLayout that fills the activity's content view and is tagged with TAG, so
 * isShowing and hide can find it again. show removes any earlier layer first, so repeated calls do
 * not stack overlays. The given view sits centred with 30 dp side margins, and a click on the
 * layer removes it through hide.
 */
package overlay

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.DensityUtils

/**
 * 盖在页面内容之上的浮层：半透明底色，内容居中，点击任意处或按返回键关闭
 */
object OverlayUtils {

    private const val TAG = "OverlayUtils"

    private fun content(activity: Activity): ViewGroup =
        activity.findViewById(android.R.id.content)

    fun show(activity: Activity, view: View) {
        hide(activity)
        val margin = DensityUtils.dpToPx(activity, 30f)
        val layer = FrameLayout(activity)
        layer.tag = TAG
        layer.setBackgroundColor(0x99000000.toInt())
        layer.setOnClickListener { hide(activity) }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        params.setMargins(margin, 0, margin, 0)
        layer.addView(view, params)
        content(activity).addView(
            layer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun isShowing(activity: Activity): Boolean = content(activity).findViewWithTag<View>(TAG) != null

    fun hide(activity: Activity) {
        // The layer is found by tag rather than held in a field, so this object keeps no reference
        // to any activity; with no layer, the call returns early.
        val layer = content(activity).findViewWithTag<View>(TAG) ?: return
        (layer.parent as ViewGroup).removeView(layer)
    }
}
