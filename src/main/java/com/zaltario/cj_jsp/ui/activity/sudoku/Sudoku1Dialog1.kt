/*
 * Shows a confirmation dialog whose message and button text are chosen by type. On confirm it
 * hands that same type to the caller's callback; close and cancel only dismiss.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.view.View
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku1Hint1Binding
import app.util.ViewHelper.setDebouncedClickListener

/**
 * 重玩提示弹窗 (1：是否重新开始本局，2：免费次数用完，看广告重玩，5：免费次数用完，看广告获取次数)
 */
class Sudoku1Dialog1() : BaseDialogFragment<DialogSudoku1Hint1Binding>() {

    override fun getDialogWidth(): Float = 286F

    /**
     * Defaults to 1 and can be set only through the secondary constructor.
     */
    var type = 1
        private set
    private var onConfirm: ((confirmType : Int) -> Unit)? = null

    override fun createBinding(): DialogSudoku1Hint1Binding {
        return DialogSudoku1Hint1Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.close.setOnClickListener {
            dismissSafely()
        }
        binding.cancel.setOnClickListener {
            dismissSafely()
        }
        // The dialog is dismissed before the callback runs, and only this debounced button invokes
        // the callback.
        binding.commit.setDebouncedClickListener {
            dismissSafely()
            onConfirm?.invoke(type)
        }
        // A type other than 1, 2 or 5 keeps the layout's own texts.
        when (type) {
            1 -> {
                binding.info.text =
                    "是否重新开始本局游戏？当前\n游戏进度将会清空"
                binding.commit.text = "确认重玩"
            }

            2 -> {
                binding.info.text =
                    "今日免费游戏次数用完，看广告\n开启新的对局"
                binding.commit.text = "看广告重玩"
            }

            5 -> {
                binding.info.text =
                    "今日免费游戏次数用完，观看广告\n可获得1次继续游戏的机会"
                binding.commit.text = "看广告获取"
            }
        }
    }

    /**
     * initView reads these fields later, so they must be set here before the dialog is shown.
     */
    constructor(type : Int, callback: ((confirmType : Int) -> Unit)?) : this() {
        this.type = type
        this.onConfirm = callback
    }
}
