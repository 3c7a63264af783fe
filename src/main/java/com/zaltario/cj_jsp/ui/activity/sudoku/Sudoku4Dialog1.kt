/*
 * Shows the end-of-round dialog with a minute count and either a message or a spaced, bold
 * formula. Every button first dismisses the dialog and then reports one choice through
 * resultCallback. Commit reports 1, meaning watch a video, only when ads are enabled and type is
 * not 3; every other path reports 2.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.View
import app.ads.ActivityChecker
import app.ads.SpanText
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku4Hint1Binding
import com.zaltario.cj_jsp.ui.activity.SplashActivity

/**
 * 弹框1
 */
class Sudoku4Dialog1(
    //类型：2 答题超时，3 复活机会已用完
    val type: Int = 0,
    //显示的分钟数
    private var minutes: Int = 0,
    //表达式
    private var formula: String = "",
    //1 看视频，2 关闭
    private val resultCallback: ((Int) -> Unit)? = null

) : BaseDialogFragment<DialogSudoku4Hint1Binding>() {
    override fun getDialogWidth(): Float = 286f

    override fun initView(contentView: View) {
        // Back and outside touches cannot close the dialog, so the callback is reached only
        // through its buttons.
        dialog?.setCancelable(false)
        // Uses the same ad condition that the activity uses to build isShowAd.
        val adEnable =
            SplashActivity.isAdEnable(1)
                    && (ActivityChecker.isAdAllowed(context) || ActivityChecker.isAdAvailable(context))
        binding.close.setOnClickListener {
            dismissSafely()
            resultCallback?.invoke(2)
        }
        binding.cancel.setOnClickListener {
            dismissSafely()
            resultCallback?.invoke(2)
        }
        ViewHelper.setOnSafeClick(binding.commit) {
            dismissSafely()
            // For example, type 2 with ads enabled gives 1, and type 3 gives 2 whether or not ads
            // are enabled.
            if (adEnable && type != 3) {
                resultCallback?.invoke(1)
            } else {
                resultCallback?.invoke(2)
            }
        }
        // Types other than 2 and 3, including 1, fall through to showing the formula.
        val infoText: CharSequence = when (type) {
            2 -> {
                "很遗憾，答题超时啦~"
            }
            3 -> {
                "很遗憾，回答错啦~\n复活机会已用完，本次挑战到此结束！"
            }
            else -> {

                // Spaces every operator: "12+3=15" becomes "12 + 3 = 15", then 25 size, bold.
                val spacedFormula = formula.replace(Regex("(\\D)"), " $1 ")
                SpanText.newBuilder(spacedFormula).setTextSize(25).setBold().build()
            }
        }
        binding.info.text = infoText

        // Commit cannot lead to a video here, so it is relabelled and cancel is hidden, leaving
        // close and commit, which both report 2.
        if (!adEnable || type == 3) {
            binding.commit.text = "返回首页重玩"
            binding.cancel.visibility = View.GONE
        }
        binding.time.text = "$minutes" + "分"
    }

    override fun createBinding(): DialogSudoku4Hint1Binding =
        DialogSudoku4Hint1Binding.inflate(layoutInflater)
}
