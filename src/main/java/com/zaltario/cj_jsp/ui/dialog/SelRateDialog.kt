/*
 * Presents a list of strings, such as interest rates, on a single wheel in a bottom sheet, with an
 * optional custom title. The list, preselected value and callback are stored by a constructor
 * before the views exist. initViews then fills the wheel, restores the preselected entry when
 * found, and on commit passes the wheel's current text to the callback before closing.
 */
package com.zaltario.cj_jsp.ui.dialog

import android.view.View
import androidx.core.content.ContextCompat
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBottomDialogFragment
import com.zaltario.cj_jsp.common.base.ResultCallback
import com.zaltario.cj_jsp.databinding.DialogSelRateBinding
import com.wx.wheelview.widget.WheelView
import adapter.TextWheelAdapter

class SelRateDialog() : BaseBottomDialogFragment<DialogSelRateBinding>() {

    var title: String = ""
    // 可选数据
    var rates: List<String> = mutableListOf()
    var selected: String = ""
    // 结果回调回来
    var listener: ResultCallback? = null

    /**
     * Builds the dialog without a title, so the layout's default heading stays in place.
     */
    constructor(
        dataList: List<String>,
        data: String,
        onClick: ResultCallback
    ) : this() {
        rates = dataList
        listener = onClick
        selected = data
    }

    /**
     * Same as the other constructor but also sets a title, which is shown only if it is not blank.
     */
    constructor(
        title: String,
        dataList: List<String>,
        data: String,
        onClick: ResultCallback
    ) : this() {
        this.title = title
        rates = dataList
        listener = onClick
        selected = data
    }


    /**
     * Gray 16 sp text, with the selected row larger at 20 sp and in the highlight color.
     */
    private fun createWheelStyle(): WheelView.WheelViewStyle {
        val style = WheelView.WheelViewStyle()
        style.textColor = ContextCompat.getColor(dialogContext, R.color.text_gray)
        style.selectedTextColor = ContextCompat.getColor(dialogContext, R.color.text_sel)
        style.textSize = 16
        style.selectedTextSize = 20
        style.textAlpha = 1f
        return style
    }

    override fun initViews(view: View) {
        if (title.isNotBlank()) {
            binding.text.text = title
        }
        binding.cancel.setOnClickListener { dismiss() }
        binding.commit.setOnClickListener {
            //得到选择的数据
            val result = binding.wheel.selectionItem
            listener?.onResult(result)
            dismiss()
        }

        binding.wheel.wheelAdapter = TextWheelAdapter(dialogContext)
        binding.wheel.setSkin(WheelView.Skin.None)
        binding.wheel.setStyle(createWheelStyle())
        binding.wheel.wheelSize = 3
        binding.wheel.setWheelData(rates)

        // A blank value leaves the wheel at its default position.
        if (selected.isNotBlank()) {
            //重新定位
           val index =  rates.indexOfLast { str ->  str == selected }
            // A value not present in rates leaves the default selection unchanged.
            if (index != -1) {
                binding.wheel.setSelection(index)
            }
        }
    }

    override fun createViewBinding(): DialogSelRateBinding {
        return DialogSelRateBinding.inflate(layoutInflater)
    }


}
