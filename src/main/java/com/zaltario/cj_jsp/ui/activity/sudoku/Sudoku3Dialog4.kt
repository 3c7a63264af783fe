/*
 * Shows a modal two-choice prompt in which only the confirm button reports back, through result
 * code 1. Close and cancel both dismiss the dialog and then send a back press to the host activity
 * instead of calling the callback. The back key and outside taps are consumed, so one of the
 * buttons must be used.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.KeyEvent
import android.view.View
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku3Hint4Binding

class Sudoku3Dialog4 (
    private var onResult: ((Int) -> Unit)? = null
) : BaseDialogFragment<DialogSudoku3Hint4Binding>() {

    override fun createBinding(): DialogSudoku3Hint4Binding =
        DialogSudoku3Hint4Binding.inflate(layoutInflater)

    override fun getDialogWidth(): Float = 286f

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        binding.close.setOnClickListener { onCloseClick(it) }
        ViewHelper.setOnSafeClick(binding.commit) { onConfirmClick(it) }
        ViewHelper.setOnSafeClick(binding.cancel) { onDismissClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
        activity?.onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        dismissSafely()
        onResult?.invoke(1)
    }

    private fun onDismissClick(view: View) {
        dismissSafely()
        activity?.onBackPressed()
    }
}
