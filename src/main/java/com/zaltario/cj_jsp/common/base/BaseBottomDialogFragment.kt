/*
 * Bottom-sheet fragment base: the subclass supplies a ViewBinding, whose lazily built root is
 * returned as the view, and initViews is called once the view is created. onCreate applies a
 * custom theme and onCreateView sets the window animation. isShowing is set true by showDialog and
 * false in onDismiss. adjustPeekHeight can then set the sheet's peek height to the sheet's current
 * height.
 */
package com.zaltario.cj_jsp.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.cj_jsp.R
import android.content.Context
import android.content.DialogInterface

abstract class BaseBottomDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    private val bindingLazy: T by lazy { createViewBinding() }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached. After the
     * first access the activity is cached; onViewCreated makes that first access.
     */
    private val hostActivityLazy: FragmentActivity by lazy { requireActivity() }

    val binding: T get() = bindingLazy
    val hostActivity: FragmentActivity get() = hostActivityLazy
    val dialogContext: Context get() = hostActivity

    var rootView: View? = null

    /**
     * Only showDialog sets this to true, so calling show directly leaves it false until the next
     * onDismiss.
     */
    var isShowing: Boolean = false

    abstract fun createViewBinding(): T

    abstract fun initViews(view: View)

    /**
     * 展示Dialog
     *
     * @param manager
     */
    fun showDialog(manager: FragmentManager) {
        isShowing = true
        show(manager, "BaseBottomDialog")
    }

    /**
     * 调整peek height，使其等于内容实际高度
     */
    fun adjustPeekHeight() {
        // Reads the sheet's height at the time of the call, so it needs to run after layout: a
        // 720px sheet gives a 720px peek, and before layout the height is 0. Any exception, such
        // as the dialog not being a BottomSheetDialog, is only printed.
        try {
            val dialog = dialog as BottomSheetDialog?
            if (dialog != null) {
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val parent = bottomSheet.parent as CoordinatorLayout?
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheet)
                    behavior.setPeekHeight(bottomSheet.height)
                    if (parent != null) {
                        // Asks the layout above the CoordinatorLayout to lay out again so the new
                        // peek height takes effect.
                        parent.parent?.requestLayout()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, or the theme would not be
        // applied.
        setStyle(
            STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme
        ) //设置dialog主题样式
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists here, so its window can take the animation style before it is
        // shown.
        dialog?.window?.setWindowAnimations(R.style.baseBottomdialogAnim)
        rootView = binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity
        initViews(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onStart() {
        super.onStart()
        //设置点击外部是否可消失,默认true可消失，false不消失
        dialog!!.setCanceledOnTouchOutside(true)
    }
}
