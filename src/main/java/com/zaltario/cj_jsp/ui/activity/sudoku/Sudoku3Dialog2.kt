/*
 * Shows a modal prompt with the elapsed round time once the round's error allowance is spent. Back
 * presses and outside taps cannot dismiss it. Close and cancel dismiss it and then forward a back
 * press to the host activity. The commit button dismisses it and runs the retry callback.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import app.ads.SpanText
import app.util.DurationFormatter.formatDuration
import app.util.SocialInsuranceConfig
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku3Hint2Binding

class Sudoku3Dialog2 (
    private var elapsedMillis: Long = 0,
    private var onRetry: (() -> Unit)? = null
) : BaseDialogFragment<DialogSudoku3Hint2Binding>() {

    override fun createBinding(): DialogSudoku3Hint2Binding =
         DialogSudoku3Hint2Binding.inflate(layoutInflater)

    override fun getDialogWidth(): Float = 286f

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener {
                // Returning true for KEYCODE_BACK consumes both its down and up events, so the
                // back key neither dismisses the dialog nor reaches the activity; other keys are
                // left unhandled.
                dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.cancel.setOnClickListener { onCancelClick(it) }
        ViewHelper.setOnSafeClick(binding.commit  ) { onCommitClick(it) }
        // With selected index 1 the message gets an orange highlighted segment and the commit
        // button keeps its layout text; any other index shows the short message and relabels
        // commit as replay.
        if (SocialInsuranceConfig.getSelectedIndex() == 1) {
            val orangeColor = Color.parseColor("#FF5C03")
            binding.info.text = SpanText
                .newBuilder("很遗憾，错误次数已用完，\n观看视频广告，获得")
                .setText("1次")
                .setForegroundColor(orangeColor)
                .setText("错误机会！")
                .build()
        } else {
            binding.info.text = "很遗憾，错误次数已用完"
            binding.commit.text = "点击重玩"
        }
        binding.time.text = "本局用时：" + formatDuration(elapsedMillis)
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
        activity?.onBackPressed()
    }

    private fun onCancelClick(view: View) {
        dismissSafely()
        activity?.onBackPressed()
    }

    private fun onCommitClick(view: View) {
        dismissSafely()
        onRetry?.invoke()
    }
}
