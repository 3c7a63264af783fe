/*
 * Binds strings into item_pop_text rows and marks as selected the row whose text exactly equals
 * the value last passed to setSelectedText.
 */
package com.zaltario.cj_jsp.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R

class PopTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text) {

    private var selectedText: String = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.num, item)
        holder.getView<TextView>(R.id.num).isSelected = (selectedText == item)
    }

    /**
     * Only stores the value; rows already bound keep their old selected state until the adapter
     * rebinds them.
     */
    fun setSelectedText(text: String) {
        selectedText = text
    }
}
