/*
 * Shows a dialog that can't be cancelled. Its close and cancel buttons both dismiss it and then
 * run the caller's callback. Its commit button dismisses it, asks the host activity to save, and
 * finishes that activity.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.View
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku4Hint2Binding

class Sudoku4Dialog2() : BaseDialogFragment<DialogSudoku4Hint2Binding>() {

    var hintIndex: Int = 0
    var callback: (() -> Unit)? = null

    /**
     * Lets the host pass the callback directly. When the no-argument constructor is used, callback
     * stays null and the close and cancel buttons only dismiss.
     */
    constructor(hintIndex: Int, callback: () -> Unit) : this() {
        this.hintIndex = hintIndex
        this.callback = callback
    }

    override fun initView(view: View) {
        // The back key and outside taps can't dismiss the dialog, so the buttons are the only way
        // out.
        dialog?.setCancelable(false)
        binding.close.setOnClickListener {
            dismissSafely()
            callback?.invoke()
        }
        binding.cancel.setOnClickListener {
            dismissSafely()
            callback?.invoke()
        }
        ViewHelper.setOnSafeClick(binding.commit) {
            dismissSafely()
            // Save the score before leaving the challenge
            (activity as ArithmeticChallengeDetailActivity?)?.saveSudu4His()
            // Runs after the save request, so the host has been asked to save before it closes.
            activity?.finish()
        }
    }

    override fun getDialogWidth() = 286f
    override fun createBinding() = DialogSudoku4Hint2Binding.inflate(layoutInflater)
}
