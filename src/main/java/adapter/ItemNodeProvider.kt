/*
 * Renders one month block per node: its nested RecyclerView gets a PeriodAdapter over the
 * RepayMonth's rows, and that adapter fills one item_loan_period row per RepayRow.
 */
package adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import model.RepayMonth
import model.RepayRow

/**
 * 一年内的各月明细，每月一行：期数、本金、月供、利息、剩余本金
 */
class ItemNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_loan_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val recView = helper.getView<RecyclerView>(R.id.rec_view)
        // Recycled holders keep their layout manager, so it is created only on the first bind of a
        // view.
        if (recView.layoutManager == null) {
            recView.layoutManager = LinearLayoutManager(context)
        }
        // A new adapter is set on every bind, so a recycled view shows the rows of the node now
        // bound, not the old ones.
        recView.adapter = PeriodAdapter((item as RepayMonth).rows.toMutableList())
    }

    class PeriodAdapter(data: MutableList<RepayRow>) :
        BaseQuickAdapter<RepayRow, BaseViewHolder>(R.layout.item_loan_period, data) {
        override fun convert(holder: BaseViewHolder, item: RepayRow) {
            // Turning period into text selects the CharSequence overload of setText rather than
            // the one that takes a string resource id.
            holder.setText(R.id.period, item.period.toString())
            holder.setText(R.id.num1, item.principal)
            holder.setText(R.id.num2, item.payment)
            holder.setText(R.id.num3, item.interest)
            holder.setText(R.id.num4, item.remaining)
        }
    }
}
