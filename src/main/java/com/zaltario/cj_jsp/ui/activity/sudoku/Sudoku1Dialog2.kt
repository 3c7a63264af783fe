/*
 * Shows the result of a finished level, with elapsed time and correct count, and lets the user
 * leave or continue. Outside taps and the back key cannot close it. Close and back buttons dismiss
 * it and trigger the activity's back handling, while the debounced confirm button dismisses it and
 * calls the callback with 1.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.KeyEvent
import android.view.View
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku1Hint2Binding
import app.util.SocialInsuranceConfig
import app.util.ViewHelper.setDebouncedClickListener
import app.util.DurationFormatter.formatDuration

/**
 * 结算弹窗
 */
class Sudoku1Dialog2() : BaseDialogFragment<DialogSudoku1Hint2Binding>() {

    override fun getDialogWidth(): Float = 286F

    private var elapsedTime = 0
    private var correctNum = ""
    private var showAd = false
    private var onNext: ((nextType : Int) -> Unit)? = null

    override fun createBinding(): DialogSudoku1Hint2Binding {
        return DialogSudoku1Hint2Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so the dialog stays open; other keys return
        // false and pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        binding.close.setOnClickListener {
            dismissSafely()
            activity?.onBackPressed()
        }
        binding.toBack.setOnClickListener {
            dismissSafely()
            activity?.onBackPressed()
        }
        binding.commit.setDebouncedClickListener {
            dismissSafely()
            // The argument is always 1; Sudoku1Activity's callback ignores it.
            onNext?.invoke(1)
        }

        // The ad wording needs both showAd true and getSelectedIndex equal to 1; in every other
        // case the plain label is used.
        binding.commitText.text = if (showAd && SocialInsuranceConfig.getSelectedIndex() == 1) {
            "看广告-继续下一关"
        } else {
            "继续下一关"
        }

        // num is shown exactly as the page passed it, without any parsing.
        binding.time.text = "本局用时：${formatDuration(elapsedTime.toLong())}"
        binding.num.text = "正确：${correctNum}"
    }

    constructor(
        elapsedTime: Int,
        num: String,
        showAd: Boolean,
        callback: ((nextType : Int) -> Unit)?
    ) : this() {
        this.elapsedTime = elapsedTime
        this.correctNum = num
        this.showAd = showAd
        this.onNext = callback
    }
}
