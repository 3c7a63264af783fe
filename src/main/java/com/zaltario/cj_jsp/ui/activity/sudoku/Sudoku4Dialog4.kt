/*
 * Shows a dialog that can't be cancelled. Commit dismisses it and reports choice 1 through
 * onSelect. Close and cancel dismiss it and send the host's web view back a page, or finish the
 * activity when no web view is reached.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.View
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku3Hint4Binding

class Sudoku4Dialog4 : BaseDialogFragment<DialogSudoku3Hint4Binding> {

    var onSelect: ((Int) -> Unit)? = null

    constructor()

    constructor(onSelect: (Int) -> Unit) : this() {
        this.onSelect = onSelect
    }

    override fun initView(view: View) {
        dialog?.setCancelable(false)
        binding.close.setOnClickListener {
            // goBack returns Unit, so the elvis branch runs only when the chain gives null. For
            // example, it runs when the host isn't a Sudoku4Activity or its web view is null.
            dismissSafely()
            (activity as? Sudoku4Activity)?.baseBind?.webView?.goBack() ?: activity?.finish()
        }
        ViewHelper.setOnSafeClick(binding.commit) {
            dismissSafely()
            // 1 is the only value this dialog ever passes to onSelect.
            onSelect?.invoke(1)
        }
        ViewHelper.setOnSafeClick(binding.cancel) {
            dismissSafely()
            (activity as? Sudoku4Activity)?.baseBind?.webView?.goBack() ?: activity?.finish()
        }
    }

    override fun getDialogWidth() = 286f

    override fun createBinding(): DialogSudoku3Hint4Binding {
        return DialogSudoku3Hint4Binding.inflate(layoutInflater)
    }
}
