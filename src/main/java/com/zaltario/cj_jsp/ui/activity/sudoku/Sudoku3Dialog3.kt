/*
 * Presents a modal end-of-round dialog with the elapsed time and reports the user's choice as an
 * integer code through one callback: 1 for commit, 2 for the ad button and 3 for close. Each
 * handler dismisses the dialog before invoking the callback. The back key and outside taps are
 * blocked, so a button must be used.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import app.util.DurationFormatter.formatDuration
import app.util.SocialInsuranceConfig
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku3Hint3Binding

class Sudoku3Dialog3 (
    private var elapsedMillis: Long = 0,
    private var onResult: ((Int) -> Unit)? = null
) : BaseDialogFragment<DialogSudoku3Hint3Binding>() {

    override fun createBinding(): DialogSudoku3Hint3Binding =
        DialogSudoku3Hint3Binding.inflate(layoutInflater)

    override fun getDialogWidth(): Float = 286f

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.toAd.setOnClickListener { onAdClick(it) }
        ViewHelper.setOnSafeClick(binding.commit) { onCommitClick(it) }
        binding.time.text = "本局用时：" + formatDuration(elapsedMillis)
        // Index 0 removes the ad button from the layout entirely (GONE), so code 2 cannot be
        // produced in that mode.
        if (SocialInsuranceConfig.getSelectedIndex() == 0) {
            binding.toAd.visibility = View.GONE
        }
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
        onResult?.invoke(3)
    }

    private fun onAdClick(view: View) {
        dismissSafely()
        onResult?.invoke(2)
    }

    private fun onCommitClick(view: View) {
        dismissSafely()
        onResult?.invoke(1)
    }
}
