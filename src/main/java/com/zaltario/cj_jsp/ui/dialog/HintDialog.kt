/*
 * Shows a confirm/cancel dialog with a configurable title, message and button labels. The values
 * are set before the dialog is shown and copied into the inflated binding in initView. Only the
 * confirm button runs the optional callback.
 */
package com.zaltario.cj_jsp.ui.dialog

import android.view.View
import com.zaltario.cj_jsp.common.base.BaseDialogFragment
import com.zaltario.cj_jsp.databinding.DialogHintBinding
import functions.Callback

/**
 * The empty primary constructor lets Android re-create the fragment; the field defaults cover that
 * case.
 */
class HintDialog() : BaseDialogFragment<DialogHintBinding>() {

    var title: String = "温馨提示"
    var message: String = ""
    var commitText: String = "确认"
    var cancelText: String = "取消"
    var listener: Callback? = null

    /**
     * Convenience constructor that fills the same public fields; only the title and message must
     * be given.
     */
    constructor(
        title: String,
        msg: String,
        commitText: String = "确认",
        cancelText: String = "取消",
        listener: Callback? = null
    ) : this() {
        this.title = title
        this.message = msg
        this.commitText = commitText
        this.cancelText = cancelText
        this.listener = listener
    }

    override fun initView(root: View) {
        binding.title.text = title
        binding.msg.text = message
        binding.commit.text = commitText
        binding.cancel.text = cancelText
        // Cancel only closes the dialog and never calls the listener.
        binding.cancel.setOnClickListener {
            dismissSafely()
        }
        binding.commit.setOnClickListener {
            // The dialog is dismissed first, so the callback runs after the close has been
            // requested.
            dismissSafely()
            listener?.invoke()
        }
    }

    override fun createBinding(): DialogHintBinding {
        return DialogHintBinding.inflate(layoutInflater)
    }
}
