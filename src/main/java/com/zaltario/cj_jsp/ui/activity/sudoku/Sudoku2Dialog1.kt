/*
 * Shows one of three confirm prompts chosen by type. Type 1 asks to restart the current game and
 * warn that progress is cleared, type 2 offers a replay after a video ad, and type 3 offers one
 * extra undo for a video ad. Close and cancel only dismiss, so the callback runs only after
 * commit, and it runs after the dialog is dismissed.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.View
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku2Hint1Binding

class Sudoku2Dialog1 (var type : Int = 1, var callback: (() -> Unit)? =null): BaseDialogFragment<DialogSudoku2Hint1Binding>() {
    override fun getDialogWidth(): Float {
        return 286F
    }

    override fun createBinding(): DialogSudoku2Hint1Binding {
        return DialogSudoku2Hint1Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.close.setOnClickListener(this@Sudoku2Dialog1::onCloseClick)
        binding.cancel.setOnClickListener(this@Sudoku2Dialog1::onCancelClick)
        with(ViewHelper) {
            binding.commit.setDebouncedClickListener { v: View ->
                onCommitClick(
                    v
                )
            }
        }
        // Any other type keeps the text that comes from the layout.
        when(type){
            1->{
                binding.info.text = "是否重新开始本局游戏？棋盘将重置\n当前游戏进度将会清空"
                binding.commit.text = "确认重玩"

            }
            2->{
                binding.info.text = "本局重玩次数已用完，观看视频广告，\n可重新挑战当前关卡"
                binding.commit.text = "看广告重玩"
            }
            3->{
                binding.info.text = "很遗憾，撤回次数已用完，\n观看视频广告，获得1次撤回机会！"
                binding.commit.text = "看广告获取"
            }
        }
    }

    fun onCloseClick(view: View?) {
        dismissSafely()
    }

    fun onCancelClick(view: View?) {
        dismissSafely()
    }

    fun onCommitClick(view: View?) {
        dismissSafely()
        callback?.invoke()
    }
}
