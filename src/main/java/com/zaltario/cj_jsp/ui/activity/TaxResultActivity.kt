/*
 * Computes an income tax result selected by the "type" extra and shows it: a year-end bonus, a
 * labour payment, or a monthly salary over a number of months. Each calculation parses the
 * "number" extra, relabels or hides summary views, writes totals into the binding and passes
 * name/value rows to resultAdapter. The salary case also reads saved deduction and insurance
 * settings from SpHelper and fills wuxianAdapter with personal and company amounts for each
 * insurance. initView must configure numberFormat before dispatching, because every calculation
 * formats its numbers with it.
 */
package com.zaltario.cj_jsp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.JsonUtils
import app.ads.SpHelper
import app.ads.StatusBarUtils
import app.ads.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBean
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.ResultBean
import com.zaltario.cj_jsp.databinding.ActivityTaxResultBinding
import java.text.NumberFormat

class TaxResultActivity : BaseBindActivity<ActivityTaxResultBinding>() {

    /**
     * Shared formatter. With at most two fraction digits set in initView, 2560.0 prints without
     * decimals and 3.456 rounds to 3.46.
     */
    val numberFormat: NumberFormat = NumberFormat.getInstance()

    private val resultAdapter by lazy { ResultAdapter() }

    private val wuxianAdapter by lazy {
        WuxianAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("", isDark = false)
        titleBar.visibility = View.GONE
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)

        baseBind.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 2

        // A missing or unrecognised type runs no calculation, so the summary views keep their
        // layout defaults and both lists stay empty.
        when (intent.getStringExtra("type")) {
            "laodong" -> {
                calculateLaodong()
            }

            "nianzhong" -> {
                calculateNianzhong()
            }

            "geshui" -> {
                calculateGeshui()
            }
        }

        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = resultAdapter

        baseBind.recWuxian.layoutManager = LinearLayoutManager(this)
        baseBind.recWuxian.adapter = wuxianAdapter


    }

    @SuppressLint("SetTextI18n")
    private fun calculateNianzhong() {
        baseBind.title.text = "年终奖计算结果"
        baseBind.layNum1.visibility = View.GONE
        baseBind.layNum3.visibility = View.GONE
        baseBind.deductionAll.visibility = View.GONE
        baseBind.unit.visibility = View.GONE
        baseBind.layWuxian.visibility = View.GONE
        baseBind.text1.text = "税后收入(元)"
        baseBind.text2.text = "本月个税(元)"
        baseBind.text4.text = "税前收入(元)"

        val list = mutableListOf<ResultBean>()
        val totalNumStr = intent.getStringExtra("number")
        // A missing amount shows an error toast and returns before any view is filled.
        val totalNum = totalNumStr?.toLong() ?: run {
            ToastUtils.show("数据错误！")
            return
        }

        baseBind.num4.text = numberFormat.format(totalNum)

        var rate = 0 //税率
        var baseNum = 0  //速算扣除
        // The bracket is picked from the whole amount, not a monthly share. The branches are tried
        // in order, so 36000 still falls in the 3 % bracket.
        when {
            totalNum <= 36000 -> {
                rate = 3
                baseNum = 0
            }

            totalNum in 36001..144000 -> {
                rate = 10
                baseNum = 2520
            }

            totalNum in 144001..300000 -> {
                rate = 20
                baseNum = 16920
            }

            totalNum in 300001..420000 -> {
                rate = 25
                baseNum = 31920
            }

            totalNum in 420001..660000 -> {
                rate = 30
                baseNum = 52920
            }

            totalNum in 660001..960000 -> {
                rate = 35
                baseNum = 85920
            }

            else -> {
                rate = 45
                baseNum = 181920
            }
        }
        // All of this is integer arithmetic, so fractions are truncated. The quick deduction is
        // divided by 12 before use: 50000 picks 10 % and 2520, giving 5000 - 210 = 4790 tax and
        // 45210 after tax.
        val sumTax = totalNum * rate / 100 //总缴纳税额
        val suanbaseNum = baseNum / 12  //计算缴纳税额时扣除额
        var sjTaxNum = sumTax - suanbaseNum //实际需缴纳税额
        list.add(ResultBean(2, "适用税率", "${rate} %"))
        list.add(ResultBean(2, "速算扣除", "${numberFormat.format(suanbaseNum)} 元"))

        baseBind.number.text = numberFormat.format(totalNum - sjTaxNum)
        baseBind.num2.text = numberFormat.format(sjTaxNum)


        resultAdapter.setList(list)
    }

    @SuppressLint("SetTextI18n")
    private fun calculateLaodong() {
        baseBind.title.text = "劳动报酬计算结果"
        baseBind.layNum1.visibility = View.GONE
        baseBind.layNum3.visibility = View.GONE
        baseBind.deductionAll.visibility = View.GONE
        baseBind.unit.visibility = View.GONE
        baseBind.layWuxian.visibility = View.GONE
        baseBind.text1.text = "税后收入(元)"
        baseBind.text2.text = "应纳税额(元)"
        baseBind.text4.text = "税前收入(元)"

        val list = mutableListOf<ResultBean>()
        val totalNumStr = intent.getStringExtra("number")
        val totalNum = totalNumStr?.toInt() ?: run {
            ToastUtils.show("数据错误！")
            return
        }
        baseBind.num4.text = numberFormat.format(totalNum)

        val exempt: Float //免征额度
        val taxable: Float  //计入纳税额
        val rate: Int //税率
        val deduction: Int  //速算扣除
        // Up to 4000 the first 800 is exempt and the rest is taxed at 20 %. For example, 3000
        // gives 800 exempt, 2200 taxable, 440 tax and 2560 after tax, while 500 gives no tax.
        if (totalNum <= 4000) {
            exempt = if (totalNum <= 800) {
                totalNum.toFloat()
            } else {
                800f
            }
            taxable = if (totalNum > 800) {
                totalNum - 800f
            } else {
                0f
            }
            rate = 20
            deduction = 0
        } else {
            // Above 4000, 20 % is exempt. The bracket is chosen by the taxable amount.
            // For example, 30000 gives 24000 * 30 % - 2000 = 5200, 22000 gives 17600 * 20 % = 3520.
            exempt = totalNum * 0.2f
            taxable = totalNum * 0.8f
            // Ranges are tried in order, so a taxable amount of exactly 20000 gets 20 % and
            // exactly 50000 gets 30 %.
            when (taxable) {
                in 0f..20000f -> {
                    rate = 20
                    deduction = 0
                }

                in 20000f..50000f -> {
                    rate = 30
                    deduction = 2000
                }

                else -> {
                    rate = 40
                    deduction = 7000
                }
            }
        }


        val tax = taxable * rate / 100 - deduction

        baseBind.num2.text = numberFormat.format(tax)
        baseBind.number.text = numberFormat.format(totalNum - tax)

        list.add(ResultBean(2, "免征额度", "${numberFormat.format(exempt)} 元"))
        list.add(ResultBean(2, "计入纳税额", "${numberFormat.format(taxable)} 元"))
        list.add(ResultBean(2, "适用税率", "${rate} %"))
        list.add(ResultBean(2, "速算扣除", "${deduction} 元"))

        resultAdapter.setList(list)
    }

    /**
     * There are two row types: type 1 rows show only a name, and type 2 rows show a name, a value
     * and a divider. Every row built in this activity uses type 2.
     */
    class ResultAdapter :
        BaseMultiItemQuickAdapter<ResultBean, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.item_result_title)
            addItemType(2, R.layout.item_result)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: ResultBean) {
            when (holder.itemViewType) {
                1 -> {
                    holder.setText(R.id.name, item.name)
                }

                else -> {
                    holder.setText(R.id.name, item.name)
                    holder.setText(R.id.num, item.num)

                    // The divider is hidden under the last row.
                    holder.setVisible(R.id.line, holder.layoutPosition != itemCount - 1)
                }
            }
        }
    }


    /**
     * Computes salary tax by the cumulative method. Month i taxes i times the monthly taxable
     * income and subtracts what the earlier months already paid; only the final month is
     * displayed.
     */
    private fun calculateGeshui() {
        // Row names double as the keys for matching the saved insurance settings below.
        val list = mutableListOf<WuxianResultBean>()
        list.add(WuxianResultBean("公积金"))
        list.add(WuxianResultBean("医疗"))
        list.add(WuxianResultBean("养老"))
        list.add(WuxianResultBean("失业"))
        list.add(WuxianResultBean("工伤"))
        list.add(WuxianResultBean("生育"))

        val totalNumStr = intent.getStringExtra("number")
        val totalNum = totalNumStr?.toLong()
        val period = intent.getStringExtra("period")?.toInt()
        // If either extra is missing, an error toast shows and the method stops before anything is
        // displayed.
        if (totalNum == null || period == null) {
            ToastUtils.show("数据错误！")
            return
        }

        baseBind.num4.text = numberFormat.format(totalNum)

        var deductionAll = 0
        // Selected special deductions add their code values. With the switch off or no stored
        // list, the deduction stays 0.
        if (intent.getBooleanExtra("special", false)) {
            val specialStr = SpHelper.getString("SpcialDeduction", null)
            val specialList = JsonUtils.jsonToList(specialStr, BaseBean::class.java)
            specialList?.forEach {
                if (it.isSelect) {
                    deductionAll += it.code
                }
            }
        }

        var personalSum = 0f  //所有险种个人部分总额
        var companySum = 0f //所有险种单位部分
        if (intent.getBooleanExtra("wuxian", false)) {
            val wuxianStr =
                SpHelper.getString("WUXIAN",
                    null)
            val wuxianList = JsonUtils.jsonToList(wuxianStr, WuXianActivity.WuXianBean::class.java)

            // Each row is matched to a saved setting by name. A row without a match keeps empty
            // amounts and adds nothing to the sums.
            list.forEach { item ->
                val wuxian = wuxianList!!.find { it.name == item.name }

                if (wuxian != null) {
                    val personal =
                        totalNum * wuxian.oneselfRate / 100 //个人部分
                    val company =
                        totalNum * wuxian.companyRate / 100 //单位部分
                    item.num1 =
                        numberFormat.format(personal) + " 元"
                    item.num2 =
                        numberFormat.format(company) + " 元"

                    personalSum += personal
                    companySum += company
                }
            }
        } else {
            personalSum = totalNum * 22f / 100 //未勾选五险一金时按 22% 估算个人部分
            companySum = 0f
        }

        wuxianAdapter.setList(list)

        //计算个税  累计额为每月
        val resultBeanList = mutableListOf<ResultBean>()

        var tax = 0f
        var taxRate = 0
        var baseNum = 0
        //当月累计应纳税额
        var totalTaxable = (totalNum - 5000 - deductionAll - personalSum) * period
        if (totalTaxable < 0) {
            totalTaxable = 0f
        }
        resultBeanList.add(ResultBean(2, "累计应纳税所得额", "${numberFormat.format(totalTaxable)} 元"))
        // With period below 1 the loop never runs and the summary numbers stay unset. Example:
        // 20000 a month with no special deduction and the 22 % estimate gives 10600 a month.
        // Months 1 to 3 each pay 318, and month 4, at 42400 in the 10 % bracket, pays 4240 - 2520
        // - 954 = 766.
        for (i in 1..period) {
            //当月累计应纳税所得额
            var cumulativeTaxable = (totalNum - 5000 - deductionAll - personalSum) * i
            if (cumulativeTaxable < 0) {
                cumulativeTaxable = 0f
            }
            // Ranges are tried in order, so a boundary such as 36000 takes the lower bracket.
            when (cumulativeTaxable) {
                in 0.0f..36000f -> {
                    taxRate = 3
                    baseNum = 0
                }

                in 36000f..144000f -> {
                    taxRate = 10
                    baseNum = 2520
                }

                in 144000f..300000f -> {
                    taxRate = 20
                    baseNum = 16920
                }

                in 300000f..420000f -> {
                    taxRate = 25
                    baseNum = 31920
                }

                in 420000f..660000f -> {
                    taxRate = 30
                    baseNum = 52920
                }

                in 660000f..960000f -> {
                    taxRate = 35
                    baseNum = 85920
                }

                else -> {
                    taxRate = 45
                    baseNum = 181920
                }
            }
            //本月应缴纳个税
            var thisMTax = (cumulativeTaxable * taxRate / 100 - baseNum) - tax//每次应缴纳
            // A negative difference, for example when the cumulative amount is floored at 0, is
            // shown as no tax.
            if (thisMTax < 0) {
                thisMTax = 0f
            }

            // These rows must be added before tax is overwritten. 累计已缴纳额 shows the earlier months'
            // total (954 in the example above), and afterwards tax holds only this month's amount
            // (766), giving 20000 - 4400 - 766 = 14834 after tax.
            if (i == period) {
                resultBeanList.add(ResultBean(2, "适用税率", "${taxRate} %"))
                resultBeanList.add(ResultBean(2, "速算扣除", "${numberFormat.format(baseNum)} 元"))
                resultBeanList.add(ResultBean(2, "累计已缴纳额", "${numberFormat.format(tax)} 元"))
                tax = thisMTax
                baseBind.number.text = numberFormat.format(totalNum - personalSum - tax)
                baseBind.deductionAll.text =
                    numberFormat.format(personalSum + tax)
                baseBind.num2.text = numberFormat.format(tax)
                baseBind.num3.text = numberFormat.format(companySum)
            } else {
                // Earlier months only accumulate what has been paid.
                tax += thisMTax
            }
        }

        resultAdapter.setList(resultBeanList)
    }

    override fun getViewBinding(): ActivityTaxResultBinding {
        return ActivityTaxResultBinding.inflate(layoutInflater)
    }

    /**
     * One insurance row: num1 holds the personal amount and num2 the company amount, both already
     * formatted with the unit. Both stay empty when no saved setting matched.
     */
    data class WuxianResultBean(
        val name: String,
        var num1: String = "",
        var num2: String = ""
    )

    /**
     * Single-layout adapter for insurance rows, hiding the divider under the last row.
     */
    class WuxianAdapter :
        BaseQuickAdapter<WuxianResultBean, BaseViewHolder>(R.layout.item_wuxian_result) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: WuxianResultBean) {
            holder.setText(R.id.name, item.name)
            holder.setText(R.id.num1, item.num1)
            holder.setText(R.id.num2, item.num2)

            holder.setVisible(R.id.line, holder.layoutPosition != itemCount - 1)
        }

    }
}
