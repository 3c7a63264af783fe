/*
 * Shows a dialog that can't be cancelled, with one commit button that dismisses it and then runs
 * the optional onConfirm callback.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.View
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku4Hint3Binding

class Sudoku4Dialog3() : BaseDialogFragment<DialogSudoku4Hint3Binding>() {

    var onConfirm: (() -> Unit)? = null

    /**
     * If the no-argument constructor is used, onConfirm is null and committing only dismisses the
     * dialog.
     */
    constructor(onConfirm: () -> Unit) : this() {
        this.onConfirm = onConfirm
    }

    override fun initView(view: View) {
        dialog?.setCancelable(false)
        ViewHelper.setOnSafeClick(binding.commit) {
            dismissSafely()
            onConfirm?.invoke()
        }
    }

    override fun getDialogWidth() = 286f
    override fun createBinding() = DialogSudoku4Hint3Binding.inflate(layoutInflater)
}
