/*
 * Shows the end-of-game result with elapsed time and step count and asks how the player wants to
 * go on. Outside touches and the back key cannot dismiss it, so the player must tap a button.
 * Close and toBack dismiss the dialog and then run the host activity's back handling. Restart and
 * watch-ad dismiss it and report 1 or 2 through the callback.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import app.util.DurationFormatter.formatDuration
import app.util.SocialInsuranceConfig
import app.util.ViewHelper
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogSudoku2Hint2Binding

class Sudoku2Dialog2(
    var type: Int = 0,
    var usedTime: Int = 0,
    var stepCount: Int = 0,
    var callback: ((Int) -> Unit)? = null
) :
    BaseDialogFragment<DialogSudoku2Hint2Binding>() {

    override fun getDialogWidth(): Float {
        return 286F
    }

    override fun createBinding(): DialogSudoku2Hint2Binding {
        return DialogSudoku2Hint2Binding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(this@Sudoku2Dialog2::onKeyBack)
        binding.close.setOnClickListener(this@Sudoku2Dialog2::onCloseClick)
        binding.toBack.setOnClickListener(this@Sudoku2Dialog2::onToBackClick)
        with(ViewHelper) {
            binding.commit.setDebouncedClickListener { v: View ->
                onRestartClick(
                    v
                )
            }
            binding.commit1.setDebouncedClickListener { v: View ->
                onWatchAdClick(
                    v
                )
            }
        }
        binding.time.text = "本局用时：" + formatDuration(usedTime)
        binding.num.text = "步数：$stepCount"
        // Type 5 swaps the restart button for the watch-ad button. When the selected index is 0,
        // that button's label changes and its drawables are cleared. Type 4 keeps the buttons as
        // the layout defines them.
        if (type == 5) {
            binding.commit.visibility = View.GONE
            binding.commit1.visibility = View.VISIBLE
            if (SocialInsuranceConfig.getSelectedIndex() == 0) {
                binding.commit1Text.text = "解锁下一关模式"
                binding.commit1Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Returns true for KEYCODE_BACK on both key down and key up, which uses up the key so back
     * never dismisses the dialog. Other keys fall through.
     */
    private fun onKeyBack(dialog: DialogInterface?, key: Int, event: KeyEvent?): Boolean {
        return key == KeyEvent.KEYCODE_BACK
    }

    fun onCloseClick(view: View?) {
        dismissSafely()
        // In Sudoku2Activity this steps the WebView back in history, or finishes the activity when
        // there is no history left.
        activity?.onBackPressed()
    }

    fun onToBackClick(view: View?) {
        dismissSafely()
        activity?.onBackPressed()
    }

    fun onRestartClick(view: View?) {
        dismissSafely()
        callback?.invoke(1)
    }

    fun onWatchAdClick(view: View?) {
        dismissSafely()
        callback?.invoke(2)
    }

}
