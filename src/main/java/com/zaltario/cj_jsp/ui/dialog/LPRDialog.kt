/*
 * Shows a bottom-sheet dialog from its layout and closes it when the commit button is tapped; it
 * returns no result to the caller.
 */
package com.zaltario.cj_jsp.ui.dialog

import android.view.View
import com.zaltario.cj_jsp.common.base.BaseBottomDialogFragment
import com.zaltario.cj_jsp.databinding.DialogLprBinding

class LPRDialog : BaseBottomDialogFragment<DialogLprBinding>() {

    override fun initViews(view: View) {
        binding.commit.setOnClickListener {
            dismiss()
        }
    }

    override fun createViewBinding(): DialogLprBinding {
        return DialogLprBinding.inflate(layoutInflater)
    }

}
