/*
 * Shows up to 200 stored score records from LitePal in a RecyclerView, or an empty layout when
 * there are none. initView attaches the layout manager and the adapter first, then loads the data,
 * so setList fills an adapter the list already uses. The bottom button only goes back.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.Sudu4HisBean
import com.zaltario.cj_jsp.databinding.ActivitySudu4HisBinding
import org.litepal.LitePal
import util.TimeFormatter

class Sudu4HisActivity : BaseBindActivity<ActivitySudu4HisBinding>() {

    /**
     * Created on first use in initView, so the same instance is both attached and later filled.
     */
    private val hisAdapter by lazy { HisAdapter() }

    private fun initData() {
        // Sorted by score, then by time, both descending. For example, scores 90 and 80 list 90
        // first, and two records scoring 90 list the larger time first.
        val list = LitePal.order("score desc, time desc").limit(200).find(Sudu4HisBean::class.java)
        // Also covers a null result, which shows the empty layout.
        if (list.isNullOrEmpty()) {
            baseBind.layEmpty.setVisibility(View.VISIBLE)
            baseBind.layRec.setVisibility(View.GONE)
        } else {
            baseBind.layEmpty.setVisibility(View.GONE)
            baseBind.layRec.setVisibility(View.VISIBLE)
            hisAdapter.setList(list)
        }
    }

    override fun initView(bundle: Bundle?) {
        initTitleBar("成绩榜单")
        baseBind.commit.setOnClickListener {
            onBackPressed()
        }
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = hisAdapter
        // Data loads only here, since onResume adds nothing. Records saved while this screen is
        // open don't appear until it is opened again.
        initData()
    }

    class HisAdapter : BaseQuickAdapter<Sudu4HisBean, BaseViewHolder>(R.layout.item_sudu4_his) {
        override fun convert(holder: BaseViewHolder, item: Sudu4HisBean) {
            // The score gets a text suffix, num is shown as a bare number, and time goes through
            // TimeFormatter.
            holder.setText(R.id.score, "${item.score}分")
            holder.setText(R.id.num, "${item.num}")
            holder.setText(R.id.time, "${TimeFormatter.format(item.time)}")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getViewBinding(): ActivitySudu4HisBinding {
        return ActivitySudu4HisBinding.inflate(layoutInflater)
    }
}
