/*
 * Collects mortgage inputs on one screen and turns them into a HouseLoanBean that is sent to
 * LoanResultActivity. Three radio buttons pick the loan kind, and the check listener shows or
 * hides the amount and rate rows to match. The rate-type popup switches between an
 * LPR-plus-basis-points row and a fixed-rate row. The popups for repayment method, rate type and
 * years write their choice into TextViews, and the commit branch of onClick reads those texts back
 * (plus mYear), so the shown text is the state. Two text watchers feed updateRate for a live
 * preview of the LPR sum, and commit repeats the same arithmetic to fill bean.rate.
 */
package com.zaltario.cj_jsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.HouseLoanBean
import com.zaltario.cj_jsp.databinding.ActivityLoan2Binding
import com.zaltario.cj_jsp.ui.dialog.LPRDialog
import com.zaltario.cj_jsp.ui.dialog.SelLoanTimeDialog
import com.zaltario.cj_jsp.ui.dialog.SelRateDialog
import util.TimeFormatter
import app.ads.DensityUtils
import app.ads.ToastUtils
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import helper.PopupHelper

/**
 * Each clickable row registers this activity as its listener, and onClick tells the rows apart by
 * comparing view identity.
 */
class Loan2Activity : BaseBindActivity<ActivityLoan2Binding>(), View.OnClickListener {

    /**
     * rateList1 holds the labels shown in SelRateDialog; rateList2 holds the matching percentage
     * text at the same index. Both lists must keep the same order and length. loanRate1 must show
     * one of rateList2's entries, because onClick looks the current text up there by exact string.
     */
    val rateList1: List<String> = listOf("6个月-1年（4.35%）", "1-5年（4.75%）", "5年以上（4.9%）")
    val rateList2: List<String> = listOf("4.35%", "4.75%", "4.9%")

    val rate2List1: List<String> = listOf("首套房2.85%", "二套房3.325%")
    val rate2List2: List<String> = listOf("首套房2.35%", "二套房2.775%")
    var rate2Index = 0


    /** 显示还款方式 */
    private fun showPayMetod() {
        // The popup is shown first and then filled: its RecyclerView is found inside the popup's
        // content after show() and gets its adapter and items afterwards.
        val basePopup = QuickPopupBuilder.with(this)
            .contentView(R.layout.pop_card_recview)
            .width(DensityUtils.dpToPx(context, 200f))
            .config(
                QuickPopupConfig().withShowAnimation(
                    alphaIn
                ).withDismissAnimation(alphaOut)
            )
            .show(baseBind.payMethod)
        basePopup.setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        basePopup.setPopupGravity(Gravity.END or Gravity.CENTER_VERTICAL)

        val recView = basePopup.findViewById<RecyclerView>(R.id.rec_view)
        recView.layoutManager = LinearLayoutManager(context)
        recView.setBackgroundResource(R.drawable.solid_white_rad7)
        val textAdapter = PopTextAdapter()
        recView.adapter = textAdapter
        // selectedText is set before the items are added, so convert highlights the current choice
        // as each row binds. The match is by exact string, and the commit branch compares
        // payMethod against the first label here to decide bean.type.
        textAdapter.selectedText = baseBind.payMethod.text.toString()
        textAdapter.addData("等额本息(每月等额还款)")
        textAdapter.addData("等额本金(每月递减还款)")
        // Picking an item only closes the popup and writes the label into payMethod; nothing else
        // stores the choice.
        textAdapter.setOnItemClickListener { adapter, view, position ->
            basePopup.dismiss()
            baseBind.payMethod.text = textAdapter.getItem(position)
        }
    }

    /** 显示利率类型 */
    private fun showRateType() {
        val basePopup = QuickPopupBuilder.with(this)
            .contentView(R.layout.pop_card_recview)
            .width(DensityUtils.dpToPx(context, 120f))
            .config(
                QuickPopupConfig().withShowAnimation(
                    alphaIn
                ).withDismissAnimation(alphaOut)
            )
            .show(baseBind.rateSel)
        basePopup.setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        basePopup.setPopupGravity(Gravity.END or Gravity.CENTER_VERTICAL)

        val recView = basePopup.findViewById<RecyclerView>(R.id.rec_view)
        recView.layoutManager = LinearLayoutManager(context)
        recView.setBackgroundResource(R.drawable.solid_white_rad7)
        val textAdapter = PopTextAdapter()
        recView.adapter = textAdapter
        textAdapter.selectedText = baseBind.rateSel.text.toString()
        // The exact text "LPR" is compared again in the radio listener and in the commit branch,
        // so it must not change in only one place.
        textAdapter.addData("LPR")
        textAdapter.addData("基准利率")
        textAdapter.setOnItemClickListener { adapter, view, position ->
            basePopup.dismiss()
            baseBind.rateSel.text = textAdapter.getItem(position)
            // Picking LPR shows the LPR input row and hides the fixed-rate row; any other pick
            // does the reverse.
            if (textAdapter.getItem(position) == "LPR") {
                baseBind.layRateLpr.visibility = View.VISIBLE
                baseBind.layLoanRate1.visibility = View.GONE
            } else {
                baseBind.layRateLpr.visibility = View.GONE
                baseBind.layLoanRate1.visibility = View.VISIBLE
            }
        }
    }

    /** 显示年份 */
    private fun showYears() {
        // This popup is given a fixed 400dp height and the scrollbar layout because it lists 30
        // entries, unlike the two-item popups above.
        val basePopup = QuickPopupBuilder.with(this)
            .contentView(R.layout.pop_card_recview_bar)
            .width(DensityUtils.dpToPx(context, 120f))
            .height(DensityUtils.dpToPx(context, 400f))
            .config(
                QuickPopupConfig().withShowAnimation(
                    alphaIn
                ).withDismissAnimation(alphaOut)
                    .gravity(Gravity.CENTER_VERTICAL)
                    .offsetX(DensityUtils.dpToPx(context, -25f))
            )
            .show(baseBind.payYears)
        basePopup.setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        basePopup.setPopupGravity(Gravity.END or Gravity.CENTER_VERTICAL)

        val recView = basePopup.findViewById<RecyclerView>(R.id.rec_view)
        recView.layoutManager = LinearLayoutManager(context)
        recView.setBackgroundResource(R.drawable.solid_white_rad7)
        val textAdapter = PopTextAdapter()
        recView.adapter = textAdapter
        // The highlight comes from mYear, not from the payYears text; at the default of 30 the
        // entry "30" is marked.
        textAdapter.selectedText = mYear.toString()

        // 1 until 31 yields 1 through 30.
        for (i in 1 until 31) {
            textAdapter.addData(i.toString())
        }
        // Scrolls the current year to the top of the list. For example, mYear 30 is at position
        // 29, so the list opens at its end.
        val layoutManager = recView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            textAdapter.getItemPosition(textAdapter.selectedText),
            0
        )

        textAdapter.setOnItemClickListener { adapter, view, position ->
            basePopup.dismiss()
            val years = textAdapter.getItem(position).toInt()
            // For example, picking 20 shows "20年(240个月)". mYear is updated as well, because commit
            // reads mYear and not this text.
            baseBind.payYears.text = years.toString() + "年(${years * 12}个月)"
            mYear = years
        }

    }


    /**
     * Both getters build a new Animation on every access, so each popup gets its own instance.
     */
    private val alphaIn: Animation
        get() = AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()

    private val alphaOut: Animation
        get() = AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toShow()

    /**
     * Recomputes the displayed effective LPR rate whenever either input changes. Empty or blank
     * input, or text that is no number yet such as "." or "-", counts as 0.
     */
    private fun updateRate(lprText: String, pointsText: String) {
        val input = if (lprText.isNullOrBlank()) 0.0f else lprText.toFloatOrNull() ?: 0.0f
        val input2 = if (pointsText.isNullOrBlank()) 0.0f else pointsText.toFloatOrNull() ?: 0.0f
        val lpr = BigDecimal(input.toString())
        // The basis-point field is divided by 100 before being added and shown as a percentage. Building each BigDecimal
        // from the float's text keeps the sum free of binary-float noise, e.g. LPR 4.2 and 30
        // points give 4.2 + 0.3 = 4.5.
        val points = BigDecimal((input2 / 100).toString())
        val sum = lpr.add(points)
        val rate = sum.toDouble()
        // The label shows the parsed float, then the BigDecimal points, then the sum. For example,
        // LPR "4.2" with 30 points shows "4.2% + 0.3% = 4.5%", and two empty fields show "0.0% +
        // 0.0% = 0.0%".
        baseBind.loanRateLpr.text = "$input% + $points% = $rate%"
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("房贷计算")

        /** 处理返回 */
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (PopupHelper.isShowing(this@Loan2Activity)) {
                    PopupHelper.dismiss(this@Loan2Activity)
                    return
                }
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })

        /** 还款时间(开始) */
        baseBind.payDate.text = TimeFormatter.format(System.currentTimeMillis(), "yyyy年MM月dd日")
        // layLoanRate2 is registered here too, but onClick has no branch for it.
        baseBind.layMethod.setOnClickListener(this)
        baseBind.layYear.setOnClickListener(this)
        baseBind.layDate.setOnClickListener(this)
        baseBind.layRate.setOnClickListener(this)
        baseBind.layLoanRate1.setOnClickListener(this)
        baseBind.layLoanRate2.setOnClickListener(this)
        baseBind.commit.setOnClickListener(this)
        baseBind.lpr.setOnClickListener(this)

        /** LPR输入框回调 */
        baseBind.edLpr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each watcher passes its own new text and reads the other field's current text, so
            // editing either field refreshes the same label.
            override fun afterTextChanged(s: Editable?) {
                updateRate(s.toString(), baseBind.edJdian.text.toString())
            }

        })
        /** 基点输入框回调 */
        baseBind.edJdian.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRate(baseBind.edLpr.text.toString(), s.toString())
            }
        })

        /** 房贷类别切换 */
        baseBind.rgroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == baseBind.rbtn1.id) {
                // The first loan kind hides layGong and the loanRate2 row, and shows the rate-type
                // row plus whichever of the LPR or fixed rows matches rateSel.
                baseBind.titleText.text = "贷款总额(万)"
                baseBind.edAll.textSize = 17f
                baseBind.edAll.hint = "请输入您的贷款总额"
                baseBind.layGong.visibility = View.GONE
                baseBind.layRate.visibility = View.VISIBLE
                baseBind.layLoanRate2.visibility = View.GONE
                if (baseBind.rateSel.text.toString() == "LPR") {
                    baseBind.layRateLpr.visibility = View.VISIBLE
                    baseBind.layLoanRate1.visibility = View.GONE
                } else {
                    baseBind.layRateLpr.visibility = View.GONE
                    baseBind.layLoanRate1.visibility = View.VISIBLE
                    // Leaving LPR under this kind resets the fixed rate to "4.9%". That is
                    // rateList2's last entry, so the SelRateDialog lookup still finds it.
                    baseBind.loanRate1.text = "4.9%"
                }
            } else if (checkedId == baseBind.rbtn2.id) {
                // The second kind shows only the loanRate2 row; the LPR row, fixed-rate row and
                // rate-type row are all hidden.
                baseBind.titleText.text = "公积金贷款金额(万)"
                baseBind.edAll.textSize = 17f
                baseBind.edAll.hint = "请输入您的贷款总额"
                baseBind.layGong.visibility = View.GONE
                baseBind.layRateLpr.visibility = View.GONE
                baseBind.layRate.visibility = View.GONE
                baseBind.layLoanRate1.visibility = View.GONE
                baseBind.layLoanRate2.visibility = View.VISIBLE
            } else if (checkedId == baseBind.rbtn3.id) {
                // The third kind is the only one that shows layGong. It shows both rate rows and
                // uses the smaller 14f text size for the longer hint.
                baseBind.titleText.text = "商业贷款金额(万)"
                baseBind.edAll.textSize = 14f
                baseBind.edAll.hint = "请输入商业贷款金额"
                baseBind.layGong.visibility = View.VISIBLE
                baseBind.layRate.visibility = View.VISIBLE
                baseBind.layLoanRate2.visibility = View.VISIBLE
                if (baseBind.rateSel.text.toString() == "LPR") {
                    baseBind.layRateLpr.visibility = View.VISIBLE
                    baseBind.layLoanRate1.visibility = View.GONE
                } else {
                    baseBind.layRateLpr.visibility = View.GONE
                    baseBind.layLoanRate1.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Loan term in years, sent as bean.year. It starts at 30 and only the years popup changes it.
     */
    var mYear = 30

    override fun onClick(v: View?) {

        /** 还款方式 */
        if (v == baseBind.layMethod) {
            showPayMetod()
        }
        /** 年份 */
        else if (v == baseBind.layYear) {
            showYears()
        }
        /** 贷款开始时间 */
        else if (v == baseBind.layDate) {
            // The dialog receives the current date text, and its callback writes the picked value
            // back. Commit later sends that text unchanged as bean.date.
            SelLoanTimeDialog(baseBind.payDate.text.toString()) {
                baseBind.payDate.text = it.toString()
            }.showDialog(supportFragmentManager)
        }
        /** 指导lpr按钮 */
        else if (v == baseBind.lpr) {
            LPRDialog().showDialog(supportFragmentManager)
        }
        /** 利率类型 */
        else if (v == baseBind.layRate) {
            showRateType()
        }
        /** 基准利率 */
        else if (v == baseBind.layLoanRate1) {
            // The current percentage text is mapped to a label through the parallel lists. For
            // example, "4.75%" gives index 1, which preselects "1-5年（4.75%）"; the callback maps
            // the picked label back to its percentage.
            val shownIndex = rateList2.indexOf(baseBind.loanRate1.text.toString())
            val selRateDialog =
                SelRateDialog(rateList1, rateList1[shownIndex]) {
                    val pickedIndex = rateList1.indexOf(it)
                    baseBind.loanRate1.text = rateList2[pickedIndex]
                }
            selRateDialog.showDialog(supportFragmentManager)
        }
        /** 开始计算 */
        else if (v == baseBind.commit) {
            // Both amounts are trimmed, so input made only of spaces counts as blank.
            val all = baseBind.edAll.text.toString().trim()
            val allGong = baseBind.edAllGong.text.toString().trim()
            val bean = HouseLoanBean()

            // Amounts are entered in units of 万 (ten thousand). An amount that is no number, such as
            // ".", is refused like a missing one; LPR text that is no number counts as 0.
            when (baseBind.rgroup.checkedRadioButtonId) {
                // The amount is required. The rate is either LPR plus points/100 or the fixed
                // percentage, and a zero rate is refused; for example, empty LPR and points fields
                // give 0.
                R.id.rbtn1 -> {
                    if (all.isNullOrBlank()) return ToastUtils.show("请输入贷款金额")
                    bean.all = all.toFloatOrNull() ?: return ToastUtils.show("请输入贷款金额")

                    if (baseBind.rateSel.text.toString() == "LPR") {
                        val input = baseBind.edLpr.text.toString()
                        val value = if (input.isNullOrBlank()) 0.0f else input.toFloatOrNull() ?: 0.0f

                        val inputJd = baseBind.edJdian.text.toString()
                        val valueJd = if (inputJd.isNullOrBlank()) 0.0f else inputJd.toFloatOrNull() ?: 0.0f

                        val lpr = BigDecimal(value.toString())
                        val points = BigDecimal((valueJd / 100).toString())
                        val sum = lpr.add(points)
                        val rate = sum.toDouble()

                        // The BigDecimal sum is narrowed to Double and then to Float for the bean,
                        // so a value like 4.5 can pick up float rounding at this step.
                        bean.rate = rate.toFloat()
                    } else {
                        // The fixed rate is parsed by stripping "%", for example "4.9%" becomes
                        // 4.9.
                        bean.rate = baseBind.loanRate1.text.toString().replace("%", "").toFloat()
                    }
                    if (bean.rate == 0f) return ToastUtils.show("贷款利率不能为0")
                }

                R.id.rbtn2 -> {
                    if (all.isNullOrBlank()) return ToastUtils.show("请输入贷款金额")
                    bean.all = all.toFloatOrNull() ?: return ToastUtils.show("请输入贷款金额")
                    // The provident-fund rate is read as text with "%" stripped, e.g. "3.1%"
                    // becomes 3.1; blank counts as 0. This branch does not check it for zero.
                    bean.rate = baseBind.loanRate2.text.toString().replace("%", "").toFloatOrNull() ?: 0f
                }

                R.id.rbtn3 -> {
                    // At least one amount is needed. A blank amount counts as 0, but text that is
                    // no number is refused. The zero-rate check below refuses only when both rates
                    // are zero.
                    if (all.isNullOrBlank() && allGong.isNullOrBlank()) return ToastUtils.show("请输入贷款金额")
                    bean.all = if (all.isNullOrBlank()) 0.0f else all.toFloatOrNull() ?: return ToastUtils.show("请输入贷款金额")
                    bean.all_gong = if (allGong.isNullOrBlank()) 0.0f else allGong.toFloatOrNull() ?: return ToastUtils.show("请输入贷款金额")

                    if (baseBind.rateSel.text.toString() == "LPR") {
                        val input = baseBind.edLpr.text.toString()
                        val value = if (input.isNullOrBlank()) 0.0f else input.toFloatOrNull() ?: 0.0f

                        val inputJd = baseBind.edJdian.text.toString()
                        val valueJd = if (inputJd.isNullOrBlank()) 0.0f else inputJd.toFloatOrNull() ?: 0.0f

                        val lpr = BigDecimal(value.toString())
                        val points = BigDecimal((valueJd / 100).toString())
                        val sum = lpr.add(points)
                        val rate = sum.toDouble()

                        bean.rate = rate.toFloat()
                    } else {
                        bean.rate = baseBind.loanRate1.text.toString().replace("%", "").toFloat()
                    }
                    // The fund rate is read the same way as in the second kind: "%" is stripped,
                    // and anything unparsable becomes 0.
                    bean.rate_gong = baseBind.loanRate2.text.toString().replace("%", "").toFloatOrNull() ?: 0f
                    if (bean.rate == 0f && bean.rate_gong == 0f) return ToastUtils.show("贷款利率不能为0")
                }
            }

            // These fields are set for every loan kind. If no radio button is checked, the when
            // above matches nothing and the bean goes out with only year, date and type set.
            bean.year = mYear
            bean.date = baseBind.payDate.text.toString()
            // type is 0 only for an exact match with the first repayment label; any other text,
            // including the second label, gives 1.
            if (baseBind.payMethod.text.toString() == "等额本息(每月等额还款)") {
                bean.type = 0
            } else {
                bean.type = 1
            }

            val intent = Intent(context, LoanResultActivity::class.java)
            // The bean travels as an intent extra under the key "bean", which LoanResultActivity
            // reads back.
            intent.putExtra("bean", bean)
            startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityLoan2Binding {
        return ActivityLoan2Binding.inflate(layoutInflater)
    }

    /**
     * Renders plain strings in item_pop_text and sets isSelected on the row whose text equals
     * selectedText, so state-based styling in that layout can mark the current choice.
     */
    class PopTextAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text) {

        /**
         * Only rows bound after this is set use the new value; changing it later does not refresh
         * rows that are already bound.
         */
        var selectedText = ""

        public override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.num, item)
            holder.getView<TextView>(R.id.num).isSelected = selectedText == item
        }
    }
}
