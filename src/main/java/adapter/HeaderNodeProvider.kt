/*
 * Renders the year header rows of the loan list: each bound node is read as a RepayYear, and its
 * total fills the year, payment and interest views of item_loan_title.
 */
package adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import model.RepayYear

/**
 * 年份表头：年份、当年还款、当年利息
 */
class HeaderNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_loan_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A node of any other class throws ClassCastException here.
        val total = (item as RepayYear).total
        helper.setText(R.id.year, total.year)
        helper.setText(R.id.num1, total.payment)
        helper.setText(R.id.num2, total.interest)
    }
}
