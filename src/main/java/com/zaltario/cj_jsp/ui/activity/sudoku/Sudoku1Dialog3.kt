/*
 * Shows a round's elapsed time and correct count and offers a retry. Outside taps and the back key
 * cannot close it. Close and cancel dismiss it and trigger the activity's back handling. The
 * debounced confirm button dismisses it and then runs the retry callback, which Sudoku1Activity
 * uses to play a rewarded ad.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.KeyEvent
import android.view.View
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku1Hint3Binding
import app.util.SocialInsuranceConfig
import app.util.ViewHelper.setDebouncedClickListener
import app.util.DurationFormatter.formatDuration

/**
 * 重玩弹窗
 */
class Sudoku1Dialog3() : BaseDialogFragment<DialogSudoku1Hint3Binding>() {

    override fun getDialogWidth(): Float = 286F

    private var elapsedTime = 0
    private var correctNum = ""
    private var onRetry: (() -> Unit)? = null

    override fun createBinding(): DialogSudoku1Hint3Binding {
        return DialogSudoku1Hint3Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming the back key leaves the buttons as the only way out of the dialog.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        binding.close.setOnClickListener {
            dismissSafely()
            activity?.onBackPressed()
        }
        binding.cancel.setOnClickListener {
            dismissSafely()
            activity?.onBackPressed()
        }
        binding.commit.setDebouncedClickListener {
            dismissSafely()
            onRetry?.invoke()
        }

        binding.time.text = "本局用时：${formatDuration(elapsedTime.toLong())}"
        binding.num.text = "正确：${correctNum}"

        // Only the label depends on getSelectedIndex; what happens on confirm is decided by the
        // callback passed in.
        if (SocialInsuranceConfig.getSelectedIndex() == 1) {
            binding.commit.text = "看广告重玩"
        } else {
            binding.commit.text = "点击重玩"
        }
    }

    /**
     * initView reads these values, so they must be set through this constructor before show is
     * called.
     */
    constructor(elapsedTime: Int, num: String, callback: (() -> Unit)?) : this() {
        this.elapsedTime = elapsedTime
        this.correctNum = num
        this.onRetry = callback
    }
}
