/*
 * Shows saved calculation records as a list grouped by day, with a header that counts up the days
 * since a stored start time and shows how many records are listed. initData loads the newest 200
 * records, inserts a date row whenever the day changes and hands the list to HistoryAdapter. A
 * long press or the edit button switches the adapter into edit mode, where taps toggle each item's
 * selected flag and updateStatus refreshes the count and the select-all state. Copy and delete
 * work only on selected record rows; delete removes them from the LitePal table, leaves edit mode
 * and reloads the list.
 */
package com.zaltario.cj_jsp.ui.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.num_record
import com.zaltario.cj_jsp.databinding.ActivityHistoryBinding
import com.zaltario.cj_jsp.databinding.LayDayHisBinding
import com.zaltario.cj_jsp.databinding.LayHeadHisBinding
import com.zaltario.cj_jsp.databinding.LayoutEmptyBinding
import com.zaltario.cj_jsp.ui.dialog.HintDialog
import app.ads.AdLoader
import app.ads.PrefsReader
import app.ads.SpanText
import app.ads.StatusBarUtils
import app.util.ViewHelper.setDebouncedClickListener
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal
import org.litepal.extension.find

class HistoryActivity : BaseBindActivity<ActivityHistoryBinding>() {

    private val hisAdapter: HistoryAdapter by lazy { HistoryAdapter() }
    private lateinit var headBind: LayHeadHisBinding

    override fun getViewBinding(): ActivityHistoryBinding =
        ActivityHistoryBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)

        // Back in edit mode only leaves edit mode; the activity finishes only from normal mode.
        onBackPressedDispatcher.addCallback {
            if (hisAdapter.editMode) changeMode()
            else finish()
        }
        // The on-screen back button goes through the dispatcher so it behaves exactly like the
        // system back.
        baseBind.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = hisAdapter
        hisAdapter.setEmptyView(getEmptyView())
        headBind = LayHeadHisBinding.inflate(layoutInflater)
        hisAdapter.addHeaderView(headBind.root)
        baseBind.edit.setOnClickListener {
            changeMode()
        }
        // The button's selected state is kept by updateStatus as "every record row is selected",
        // so a click flips all record rows to the opposite; date rows are never touched.
        baseBind.all.setDebouncedClickListener {
            if (baseBind.all.isSelected) {
                hisAdapter.data.filter { it.itemType == HistoryItem.HIS }.forEach { it.selected = false }
                hisAdapter.notifyDataSetChanged()
                updateStatus()
            } else {
                hisAdapter.data.filter { it.itemType == HistoryItem.HIS }.forEach { it.selected = true }
                hisAdapter.notifyDataSetChanged()
                updateStatus()
            }
        }
        hisAdapter.setOnItemClickListener { adapter, view, position ->
            val item = hisAdapter.getItem(position)
            if (hisAdapter.editMode && item.itemType != HistoryItem.DATE) {
                // The listener's position counts data items only, while notifyItemChanged needs
                // the adapter position, which includes the header view.
                val index = position + hisAdapter.headerLayoutCount
                item.selected = !item.selected
                // Payload "0" triggers the partial bind in HistoryAdapter
                hisAdapter.notifyItemChanged(index, "0")
                updateStatus()
            }
        }
        hisAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = hisAdapter.getItem(position)
            if (item.itemType == HistoryItem.DATE) return@setOnItemLongClickListener true
            val index = position + hisAdapter.headerLayoutCount
            item.selected = !item.selected
            // Entering edit mode rebinds every row through notifyDataSetChanged, and changeMode
            // does not clear flags on entry, so the item just toggled shows as selected without
            // its own notify.
            if (!hisAdapter.editMode) {
                changeMode()
                titleBar.centerTextView.text = "已选 1 项"
            } else hisAdapter.notifyItemChanged(index, "0")
            updateStatus()
            true
        }
        baseBind.copy.setDebouncedClickListener {
            val temp = arrayListOf<HistoryItem>()
            hisAdapter.data.filter { it.itemType == HistoryItem.HIS && it.selected }
                .forEach {
                    temp.add(it)
                }
            if (temp.isEmpty()) {
                ToastUtils.showShort("选择为空！")
                return@setDebouncedClickListener
            }
            val sb = StringBuilder()
            for (i in temp) {
                // Each selected text is followed by one space, so the copied string also ends with
                // a space.
                sb.append("${i.text.toString()} ")
            }
            val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("计算结果", sb)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort(getString(R.string.success_copy_result))
            changeMode()
        }
        baseBind.del.setDebouncedClickListener {
            val temp = arrayListOf<HistoryItem>()
            hisAdapter.data.filter { it.itemType == HistoryItem.HIS && it.selected }
                .forEach {
                    temp.add(it)
                }
            if (temp.isEmpty()) {
                ToastUtils.showShort("选择为空！")
                return@setDebouncedClickListener
            }
            HintDialog("删除提示", "确定要删除这${temp.size}条历史记录吗？") {
                for (i in temp) {
                    // Each row's recordId is the database id of its record, so this removes
                    // exactly the selected records.
                    LitePal.delete(num_record::class.java, i.recordId.toLong())
                }
                changeMode()
                initData()
            }.show(supportFragmentManager)
        }
        updateDay()
        initData()
        AdLoader(context).showNativeExpress(baseBind.layAd)
    }

    private fun initData() {
        val order = "time desc, id desc"
        // Newest first, with id breaking ties between equal times, so records of one day come out
        // next to each other and the grouping below needs only one pass.
        val records = LitePal.order(order).limit(200).find<num_record>()
        val data = arrayListOf<HistoryItem>()
        if (records.isEmpty()) {
            baseBind.edit.visibility = View.GONE
            baseBind.all.visibility = View.GONE
            headBind.num.text = "0"
            hisAdapter.setList(data)
            return
        } else {
            var day = ""
            var hisCount = 0
            for (i in records) {
                // Records are grouped under a header by their day, the first 10 characters of their time
                val sDay = i.time.take(10)
                // A date row is added before the blank check, so a day whose records all build
                // blank text still gets a date row.
                if (day != sDay) {
                    day = sDay
                    data.add(HistoryItem(day, null, 0))
                }
                val his = SpanText.newBuilder("")
                    .setText("${i.part.replace("=", "")}=").setText("\u200B${i.result}")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.text_black)).build()
                // Blank texts are left out of the list and out of hisCount.
                val blank = his.isBlank()
                if (!blank) {
                    data.add(HistoryItem(day, his, i.id))
                    hisCount++
                }
            }
            if (data.isEmpty()) {
                baseBind.edit.visibility = View.GONE
                baseBind.all.visibility = View.GONE
            } else {
                if (hisAdapter.editMode) baseBind.all.visibility = View.VISIBLE
                else baseBind.edit.visibility = View.VISIBLE
            }
            // The header shows the count of record rows, not of date rows.
            headBind.num.text = hisCount.toString()
            hisAdapter.setList(data)
        }
    }

    private fun updateStatus() {
        val temp = arrayListOf<HistoryItem>()
        hisAdapter.data.filter { it.itemType == HistoryItem.HIS }.forEach {
            temp.add(it)
        }
        // With no record rows, number and size are both 0, so select-all reads as selected.
        val number = temp.count { it.selected }
        baseBind.title.text = "已选 $number 项"
        baseBind.all.isSelected = temp.size == number
    }

    private fun updateDay() {
        var days = 1
        val startTime = PrefsReader(context).getStartTime()
        // Adding 1 makes the start day itself count as day 1; a start time of 0 leaves the value
        // at 1.
        if (startTime != 0L) days =
            Days.daysBetween(LocalDate(startTime!!), LocalDate()).days + 1
        // Each decimal digit gets its own view. For 125 days, three views count up from 0 to 1, 2
        // and 5.
        val chars = days.toString().toCharArray()
        // Clearing first keeps repeated calls from adding a second row of digits.
        headBind.layDay.removeAllViews()
        var delay = 0
        for (c in chars) {
            val bind = LayDayHisBinding.inflate(layoutInflater)
            val value = c.toString().toInt()
            headBind.layDay.addView(bind.root)
            val animator = ValueAnimator.ofInt(0, value)
            animator.addUpdateListener {
                bind.num.text = it.animatedValue.toString()
            }
            AnimatorSet().apply {
                playTogether(animator)
                duration = 800
                interpolator = AccelerateDecelerateInterpolator()
                // Digits start 100 ms apart from left to right: 0, 100 and 200 ms for a
                // three-digit number.
                startDelay = delay * 100L
                start()
            }
            delay++
        }
    }

    /**
     * Toggles edit mode and swaps the buttons, back icon and title. A full rebind is needed
     * because every record row shows or hides its selection mark. Leaving edit mode clears all
     * selected flags, so the next entry starts at zero.
     */
    private fun changeMode() {
        if (!hisAdapter.editMode) {
            baseBind.all.visibility = View.VISIBLE
            baseBind.edit.visibility = View.GONE
            baseBind.layEdit.visibility = View.VISIBLE
            baseBind.back.setImageResource(R.drawable.icon_back_his)
            baseBind.title.text = "已选 0 项"
            hisAdapter.editMode = true
            hisAdapter.notifyDataSetChanged()
        } else {
            baseBind.all.visibility = View.GONE
            baseBind.edit.visibility = View.VISIBLE
            baseBind.layEdit.visibility = View.GONE
            baseBind.back.setImageResource(R.drawable.svg_arrow_back_black)
            baseBind.title.text = "历史记录"
            hisAdapter.data.forEach { it.selected = false }
            hisAdapter.editMode = false
            hisAdapter.notifyDataSetChanged()
        }
    }

    private fun getEmptyView(): View {
        val bind = LayoutEmptyBinding.inflate(layoutInflater)
            .apply {
                img.setImageResource(R.drawable.img_empty_his)
                empty.text = "暂无历史计算记录"
            }
        return bind.root
    }

    /**
     * One row of the list. A null text makes it a date row; those are built with recordId 0 and
     * are never selectable. A non-null text makes it a record row.
     */
    class HistoryItem(val time: String, var text: CharSequence?, val recordId: Int) :
        MultiItemEntity {
        var selected = false
        /**
         * Worked out on each read from text, so setting text to null would turn a row into a date
         * row.
         */
        override val itemType: Int get() {
            return if (text != null) HIS
            else DATE
        }

        companion object {
            const val HIS = 1
            const val DATE = 2
        }
    }

    class HistoryAdapter : BaseMultiItemQuickAdapter<HistoryItem, BaseViewHolder>() {
        /**
         * Read by both convert methods on each bind; callers must notify the adapter after
         * changing it.
         */
        var editMode = false

        init {
            addItemType(HistoryItem.HIS, R.layout.item_his)
            addItemType(HistoryItem.DATE, R.layout.item_his_date)
        }

        override fun convert(holder: BaseViewHolder, item: HistoryItem) {
            when (holder.itemViewType) {
                HistoryItem.HIS -> {
                    holder.setText(R.id.part, item.text)
                    val sel = holder.getView<ImageView>(R.id.sel)
                    // The selection mark shows only in edit mode, and the row highlight needs both
                    // edit mode and the selected flag, so stale flags never show outside edit
                    // mode.
                    holder.setGone(R.id.sel, !editMode)
                    sel.isSelected = item.selected
                    holder.getView<View>(R.id.itemView).isSelected = item.selected && editMode
                }
                HistoryItem.DATE -> {
                    // The divider is hidden only on the first data row, whose layout position
                    // equals the header count.
                    holder.setVisible(R.id.line, holder.layoutPosition != headerLayoutCount)
                    holder.setText(R.id.date, item.time)
                }
            }
        }

        /**
         * Handles the "0" payload sent by the item click handlers, binding the same fields without
         * a full rebind.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: HistoryItem,
            payloads: List<Any>
        ) {
            when (holder.itemViewType) {
                HistoryItem.HIS -> {
                    holder.setText(R.id.part, item.text)
                    val sel = holder.getView<ImageView>(R.id.sel)
                    holder.setVisible(R.id.sel, editMode)
                    sel.isSelected = item.selected
                    holder.getView<View>(R.id.itemView).isSelected = item.selected && editMode
                }
                HistoryItem.DATE -> {
                    holder.setVisible(R.id.line, holder.layoutPosition != headerLayoutCount)
                    holder.setText(R.id.date, item.time)
                }
            }
        }
    }
}
