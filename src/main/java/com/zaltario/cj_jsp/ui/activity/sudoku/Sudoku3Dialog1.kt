/*
 * Shows a fixed-width popup telling the player that a per-round allowance is used up, and offers a
 * video ad to unlock more. type selects one of three messages and matching commit labels, and any
 * other value leaves the layout's own text in place. Only the commit button triggers onConfirm;
 * close and cancel just dismiss.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.graphics.Color
import android.view.View
import app.ads.SpanText
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku3Hint1Binding

/**
 * @param type type = 1提示 type = 2重玩 type = 3擦除
 */
class Sudoku3Dialog1(
    val type: Int = 1,

    private var onConfirm: (() -> Unit)? = null

) : BaseDialogFragment<DialogSudoku3Hint1Binding>() {

    override fun getDialogWidth(): Float = 286f

    override fun createBinding(): DialogSudoku3Hint1Binding {
        return DialogSudoku3Hint1Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.close.setOnClickListener(::onCloseClick)
        binding.cancel.setOnClickListener(::onCancelClick)
        with(ViewHelper) {
            // Only commit uses the debounced listener, since it is the button that fires the
            // confirm callback.
            binding.commit.setDebouncedClickListener(action = ::onCommitClick)
        }

        val infoColor = Color.parseColor("#FF5C03")
        when(type) {
            1 -> {
                binding.info.text = SpanText.newBuilder("本局提示次数已用完，\n观看视频广告，解锁")
                    .setText("1次").setForegroundColor(infoColor)
                    .setText("提示机会！").build()
                binding.commit.text = "看广告解锁"
            }
            2 -> {
                binding.info.text = "本局重玩次数已用完，\n观看视频广告，可重新挑战当前关卡"
                binding.commit.text = "看广告重玩"
            }
            3 -> {
                binding.info.text = SpanText.newBuilder("本局擦除次数已用完，\n观看视频广告，解锁")
                    .setText("1次").setForegroundColor(infoColor)
                    .setText("擦除机会，\n清除当前单元格").build()
                binding.commit.text = "看广告解锁"
            }
        }
    }

    private fun onCloseClick(v: View) {
        dismissSafely()
    }

    private fun onCancelClick(v: View) {
        dismissSafely()
    }

    /**
     * Dismisses before invoking onConfirm, so any dialog or ad that the callback opens follows
     * this one. When onConfirm is null, the tap only dismisses.
     */
    private fun onCommitClick(v: View) {
        dismissSafely()

        onConfirm?.invoke()
    }
}
