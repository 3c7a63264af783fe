/*
 * Computes and lists the repayment schedule of a home loan split into a commercial part and a
 * housing-fund part, each with its own yearly rate. initView reads the loan from the intent and
 * turns amounts and rates into per-month values in the fields. It then runs one of two schedule
 * builders: calculateTypeOne for equal monthly payments, or calculateTypeTwo for equal principal
 * with falling interest. Each builder computes the two parts separately and adds them month by
 * month. It then writes the totals to the header views, groups the monthly rows into calendar
 * years counted from the first payment date, and hands them to the list adapter.
 */
package com.zaltario.cj_jsp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import utils.DateUtils
import app.ads.StatusBarUtils
import app.ads.ToastUtils
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.HouseLoanBean
import com.zaltario.cj_jsp.databinding.ActivityLoanresultBinding
import com.zaltario.cj_jsp.ui.adapter.LoanResultAdapter
import model.RepayMonth
import model.RepayRow
import model.RepayTotal
import model.RepayYear
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar

//定义表示贷款还款计算结果的类
class LoanResultActivity : BaseBindActivity<ActivityLoanresultBinding>() {
    /**
     * Stays null only when the intent carried no loan, and then the screen closes before any
     * calculation.
     */
    private var houseLoanBean: HouseLoanBean? = null
    /**
     * Whole loan amount, the sum of both parts after scaling by 10000; the remaining-principal
     * column counts down from it.
     */
    private var mortgage: Double =0.0
    private var payDate: String=""
    /**
     * Number of monthly payments, years times 12, so a 20-year loan gives 240.
     */
    private var time: Int=0
    private var commMortgage: Double = 0.0
    private var HAFMortgage: Double = 0.0
    private var commRate: Double = 0.0
    private var HAFRate: Double = 0.0
    /**
     * Monthly rates as fractions: a yearly rate of 4.8 becomes 0.048 and then 0.004.
     */
    private var commMonthRate: Double = 0.0
    private var HAFMonthRate: Double = 0.0

    /**
     * Shared by every amount on screen; with one to two decimals, 3 prints as 3.0 and 1234.567 as
     * 1234.57, with digit grouping per the default locale.
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance()
    private val loanResultAdapter by lazy {
        LoanResultAdapter()
    }

    override fun getViewBinding(): ActivityLoanresultBinding =
        ActivityLoanresultBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("计算结果")
        // The base title bar is hidden; the layout's own back button forwards to the back
        // dispatcher.
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 2

        houseLoanBean = intent.getParcelableExtra("bean")
        // The early return keeps both builders from running on zeroed fields.
        if (houseLoanBean == null) {
            ToastUtils.show("数据出错")
            finish()
            return
        }
        houseLoanBean?.let {
            // Amounts arrive divided by 10000 and are scaled back here; num4 divides again so the
            // header shows the entered figure.
            mortgage = ((it.all + it.all_gong) * 10000).toDouble()
            time = it.year * 12
            commMortgage = (it.all * 10000).toDouble()
            HAFMortgage = (it.all_gong * 10000).toDouble()
            commRate = it.rate / 100.0
            HAFRate = it.rate_gong / 100.0
            commMonthRate = commRate / 12
            HAFMonthRate = HAFRate / 12
            payDate = it.date
            baseBind.yearText.text = "${it.year}年还款明细"
            baseBind.num4.text = numberFormat.format(mortgage / 10000)
        }
        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.adapter = loanResultAdapter

        // Type 0 selects equal monthly payments; any other type selects equal principal, whose
        // first payment is the largest, hence the changed label.
        if (houseLoanBean != null && houseLoanBean!!.type == 0) {
            calculateTypeOne()
        } else {
            baseBind.text1.text = "首月需还款(元)"
            calculateTypeTwo()
        }
    }

    /**
     * Equal-payment schedule, with payment = P·r·(1+r)^n / ((1+r)^n − 1) per part; for P = 1000, r
     * = 0.1 and n = 2 this gives 576.19, so the interest total is 2 × 576.19 − 1000 = 152.38.
     */
    fun calculateTypeOne() {
        var totalMonthPayment =
            (commMortgage * commMonthRate * Math.pow(
                1 + commMonthRate, time.toDouble()
            ) / (Math.pow(
                1 + commMonthRate, time.toDouble()
            ) - 1))//月等额本息-金额
        // A zero monthly rate makes both numerator and denominator 0, giving NaN; without
        // interest the loan is repaid in equal parts of principal.
        if (totalMonthPayment.isNaN()) {
            totalMonthPayment = commMortgage / time
        }
        val interestRefundTotal = time * totalMonthPayment - commMortgage //累计还款利息


        var fundsTotalMonthPayment =
            (HAFMortgage * HAFMonthRate * Math.pow(
                1 + HAFMonthRate, time.toDouble()
            ) / (Math.pow(
                1 + HAFMonthRate, time.toDouble()
            ) - 1))//月等额本息-公积金
        if (fundsTotalMonthPayment.isNaN()) {
            fundsTotalMonthPayment = HAFMortgage / time
        }
        val fundsInterestRefundTotal = time * fundsTotalMonthPayment - HAFMortgage

        baseBind.run {
            // Total repaid and total interest, both divided by 10000 like the input amounts.
            num2.text = numberFormat.format((totalMonthPayment * time + fundsTotalMonthPayment * time) / 10000)
            num3.text = numberFormat.format((interestRefundTotal + fundsInterestRefundTotal) / 10000)
        }

        // Counts down from the whole loan; each row shows what is still owed after that month.
        var principal = mortgage
        val list = ArrayList<RepayYear>()
        var dataList = ArrayList<RepayRow>()
        var yearHuanTotal = 0.0
        var yearInterestTotal = 0.0
        val cal = Calendar.getInstance()
        // Only the month and year of the first payment date are used, to place each period in a
        // calendar year.
        cal.setTimeInMillis(DateUtils.parseMillis(payDate, "yyyy年MM月dd日"))
        val firstMonth = cal.get(Calendar.MONTH) + 1
        var year = cal.get(Calendar.YEAR)

        //  （2）等额本息的情况下：
        //
        //月还款(商贷/公积金)=房贷本金*月利率*(1+月利率)^n/[(1+月利率)^n-1]
        //月利息(商贷/公积金)=房贷本金*月利率*[(1+月利率)^n-(1+月利率)^(顺序数-1)] / [(1+月利率)^n-1]
        //月本金(商贷/公积金)=房贷本金*月利率*(1+月利率)^(顺序数-1)/[(1+月利率)^n-1]（顺序数1/2/3,,,,,n）
        for (i in 1..time) {
            // The principal share grows with i and the interest share shrinks, while their sum
            // stays the fixed payment; with the numbers above, month 1 is 476.19 + 100 and month 2
            // is 523.81 + 52.38.
            var curCommMonthPrincipal = (commMortgage * commMonthRate * Math.pow(
                1 + commMonthRate, (i - 1).toDouble()
            ) / (Math.pow(
                1 + commMonthRate, time.toDouble()
            ) - 1))

            var curCommMonthInterest = (commMortgage * commMonthRate * (Math.pow(
                1 + commMonthRate, time.toDouble()
            ) - Math.pow(
                1 + commMonthRate, (i - 1).toDouble()
            )) / (Math.pow(
                1 + commMonthRate, time.toDouble()
            ) - 1))

            var curCommMonthPayment =
                (commMortgage * commMonthRate *
                        Math.pow(1 + commMonthRate, time.toDouble()) / (Math.pow(
                    1 + commMonthRate, time.toDouble()
                ) - 1))

            var curFundsMonthPrincipal = (HAFMortgage * HAFMonthRate * Math.pow(
                1 + HAFMonthRate, (i - 1).toDouble()
            ) / (Math.pow(
                1 + HAFMonthRate, time.toDouble()
            ) - 1))

            var curFundsMonthInterest = (HAFMortgage * HAFMonthRate * (Math.pow(
                1 + HAFMonthRate, time.toDouble()
            ) - Math.pow(
                1 + HAFMonthRate, (i - 1).toDouble()
            )) / (Math.pow(
                1 + HAFMonthRate, time.toDouble()
            ) - 1))
            var curFundsMonthPayment =
                (HAFMortgage * HAFMonthRate *
                        Math.pow(1 + HAFMonthRate, time.toDouble()) / (Math.pow(
                    1 + HAFMonthRate, time.toDouble()
                ) - 1))
            // A zero rate makes these fractions 0/0, so principal falls back to an equal share and
            // interest to 0, matching the header fallback.
            if (curCommMonthPrincipal.isNaN()) {
                curCommMonthPrincipal = commMortgage / time
            }
            if (curCommMonthInterest.isNaN()) {
                curCommMonthInterest = 0.0
            }
            if (curCommMonthPayment.isNaN()) {
                curCommMonthPayment = commMortgage / time
            }
            if (curFundsMonthPrincipal.isNaN()) {
                curFundsMonthPrincipal = HAFMortgage / time
            }
            if (curFundsMonthInterest.isNaN()) {
                curFundsMonthInterest = 0.0
            }
            if (curFundsMonthPayment.isNaN()) {
                curFundsMonthPayment = HAFMortgage / time
            }
            // The payment is the same every month here, so the first one stands for all of them in
            // the header.
            if (i == 1) {
                baseBind.number.text =
                    numberFormat.format(curCommMonthPayment + curFundsMonthPayment)
            }
            // Maps period i to a calendar month: starting in November (11), i = 1 gives 11, i = 2
            // gives 0, which means December, and i = 3 gives 1.
            val curMonth = (firstMonth + i - 1) % 12
            var monthOfYear = curMonth
            if (curMonth == 0) {
                monthOfYear = 12
            }
            yearHuanTotal += curCommMonthPayment + curFundsMonthPayment
            yearInterestTotal += curCommMonthInterest + curFundsMonthInterest
            principal -= (curCommMonthPrincipal + curFundsMonthPrincipal)
            dataList.add(
                RepayRow(
                    i,
                    numberFormat.format(curCommMonthPrincipal + curFundsMonthPrincipal),
                    numberFormat.format(curCommMonthPayment + curFundsMonthPayment),
                    numberFormat.format(curCommMonthInterest + curFundsMonthInterest),
                    numberFormat.format(principal)
                )
            )
            // A year closes at each December and at the final payment, so the first and last
            // groups may have fewer than 12 months; year++ labels the next group with the
            // following year.
            if (monthOfYear == 12 || i == time) {
                val repayMonth = RepayMonth(dataList)
                val curYearHuanTotal = RepayTotal(
                    "${year++}年",
                    numberFormat.format(yearHuanTotal),
                    numberFormat.format(yearInterestTotal)
                )
                yearHuanTotal = 0.0
                yearInterestTotal = 0.0
                // Starts a new list for the next year instead of clearing the one handed to the
                // finished group.
                dataList = ArrayList()
                // Each year entry holds a single month group with that year's rows plus the year's
                // payment and interest totals.
                val item = RepayYear(mutableListOf(repayMonth), curYearHuanTotal)
                list.add(item)
            }
        }
        loanResultAdapter.setList(list)
    }

    /**
     * Equal-principal schedule: each month repays P/n plus interest on the balance still owed, so
     * the payment drops by P/n·r every month.
     */
    fun calculateTypeTwo() {
        // Holds the total repaid over the whole term, which simplifies to P + P·r·(n+1)/2; for P =
        // 120000, n = 12 and r = 0.01 that is 120000 + 7800.
        var firstCommMonthPayment =
            (time * (commMortgage * commMonthRate - commMortgage / time * commMonthRate * (time - 1) / 2 + (commMortgage / time)))//累计还款金额
        // A NaN result is replaced by 0 before it reaches the header.
        if (firstCommMonthPayment.isNaN()) {
            firstCommMonthPayment = 0.0
        }
        val interestRefundTotal = firstCommMonthPayment - commMortgage

        var firstFundsMonthPayment =
            (time * (HAFMortgage * HAFMonthRate - HAFMortgage / time * HAFMonthRate * (time - 1) / 2 + (HAFMortgage / time)))
        if (firstFundsMonthPayment.isNaN()) {
            firstFundsMonthPayment = 0.0
        }
        val fundsInterestRefundTotal = firstFundsMonthPayment - HAFMortgage

        baseBind.run {
            num2.text =
                numberFormat.format((firstCommMonthPayment + firstFundsMonthPayment) / 10000)
            num3.text = numberFormat.format((interestRefundTotal + fundsInterestRefundTotal) / 10000)
        }

        var principal = mortgage
        val list = ArrayList<RepayYear>()
        var dataList = ArrayList<RepayRow>()
        var yearHuanTotal = 0.0
        var yearInterestTotal = 0.0
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(DateUtils.parseMillis(payDate, "yyyy年MM月dd日"))
        val firstMonth = cal.get(Calendar.MONTH) + 1
        var year = cal.get(Calendar.YEAR)
        //  （1）等每月本金+利息动递减的情况下
        //
        //月还款(商贷/公积金)= 房贷本金/ n + (房贷本金 - 累计还款金额)*月利率
        //月利息(商贷/公积金)=（房贷本金-累计还款金额)*月利率
        //月本金(商贷/公积金)=房贷本金/n
        //累计偿还利息=房贷本金*月利率*（n+1）/2
        var curCommAddPrincipal: Double
        var curCommAddInterest: Double
        var curCommAddPayment: Double
        var curFundsAddPrincipal: Double
        var curFundsAddInterest: Double
        var curFundsAddPayment: Double
        var totalCommPrincipal = 0.0
        var totalFundsPrincipal = 0.0

        // Both parts run the same steps; a part with a zero amount contributes zero principal,
        // interest and payment.
        for (i in 1..time) {
            curCommAddPrincipal = (commMortgage / time)
            // Interest uses the balance before this month's principal is counted, so the
            // totalCommPrincipal update must stay after it. With P = 120000, n = 12 and r = 0.01,
            // month 1 pays 10000 + 1200 and month 2 pays 10000 + 1100.
            curCommAddInterest = (commMortgage - totalCommPrincipal) * commMonthRate
            curCommAddPayment = (commMortgage / time + (commMortgage - totalCommPrincipal) * commMonthRate)
            totalCommPrincipal += (commMortgage / time)  //!!!上月累计还款金额

            curFundsAddPrincipal = (HAFMortgage / time)
            curFundsAddInterest = (HAFMortgage - totalFundsPrincipal) * HAFMonthRate
            curFundsAddPayment = (HAFMortgage / time + (HAFMortgage - totalFundsPrincipal) * HAFMonthRate)
            totalFundsPrincipal += (HAFMortgage / time) //!!!上月累计还款金额
            var curAddPrincipal: Double = 0.0
            var curAddInterest: Double = 0.0
            var curAddPayment: Double = 0.0

            if (curCommAddInterest.isNaN()) {
                curCommAddInterest = 0.0
            }
            if (curCommAddPayment.isNaN()) {
                curCommAddPayment = 0.0
            }
            if (curFundsAddInterest.isNaN()) {
                curFundsAddPayment = 0.0
            }
            if (curCommAddPayment.isNaN()) {
                curCommAddPayment = 0.0
            }

            // The first month carries the most interest, so its payment is the largest and is the
            // one shown in the header.
            if (i == 1) {
                baseBind.number.text = numberFormat.format(curCommAddPayment + curFundsAddPayment)
            }
            val curMonth = (firstMonth + i - 1) % 12
            var monthOfYear = curMonth
            if (curMonth == 0) {
                monthOfYear = 12
            }

            curAddPrincipal = curCommAddPrincipal + curFundsAddPrincipal
            curAddInterest = curCommAddInterest + curFundsAddInterest
            curAddPayment = curCommAddPayment + curFundsAddPayment

            yearHuanTotal += curAddPayment
            yearInterestTotal += curAddInterest
            // The balance falls by the same total each month and reaches about 0 after the last
            // one, up to floating-point rounding.
            principal -= curAddPrincipal
            dataList.add(
                RepayRow(
                    i,
                    numberFormat.format(curAddPrincipal),
                    numberFormat.format(curAddPayment),
                    numberFormat.format(curAddInterest),
                    numberFormat.format(principal)
                )
            )
            // Same calendar-year grouping and year labelling as in calculateTypeOne.
            if (monthOfYear == 12 || i == time) {
                val repayMonth = RepayMonth(dataList)
                val curYearHuanTotal = RepayTotal(
                    "${year++}年",
                    numberFormat.format(yearHuanTotal),
                    numberFormat.format(yearInterestTotal)
                )
                yearHuanTotal = 0.0
                yearInterestTotal = 0.0
                dataList = ArrayList()
                val item = RepayYear(mutableListOf(repayMonth), curYearHuanTotal)
                list.add(item)
            }
        }

        loanResultAdapter.setList(list)
    }
}
