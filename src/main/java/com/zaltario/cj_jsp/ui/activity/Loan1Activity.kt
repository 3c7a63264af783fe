/*
 * Collects income for a tax calculation and opens TaxResultActivity with the inputs as extras.
 * There are three kinds: salary ("geshui"), bonus ("nianzhong") and labour remuneration
 * ("laodong"). As salary is typed, an insurance estimate is shown, computed from wuxianRate. That
 * rate is set from SocialInsuranceConfig in initView and can be replaced by the WuXianActivity
 * result. Special deductions and the insurance rate are picked in other screens through two result
 * launchers, which are registered in the initializer. Back first closes an overlay if one is
 * showing.
 */
package com.zaltario.cj_jsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged

import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityLoan1Binding
import com.zaltario.cj_jsp.ui.dialog.PeriodDialog

import java.text.NumberFormat

import tips.TipDialogs

import app.ads.ToastUtils
import app.util.SocialInsuranceConfig
import app.util.ViewHelper.setDebouncedClickListener

import overlay.OverlayUtils

class Loan1Activity : BaseBindActivity<ActivityLoan1Binding>(), View.OnClickListener {

    /**
     * Shared by the insurance estimate and the deduction amount; initView sets its fraction
     * digits.
     */
    val numberFormat = NumberFormat.getInstance()

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("个税计算")

        // Replaces the 10.2 field default with the configured total rate before any income is
        // typed.
        wuxianRate = SocialInsuranceConfig.getTotalRate()
        // The type group decides which input commit1 reads: type 1 uses edIncome for salary or
        // bonus, and type 2 uses edIncome1 for labour remuneration.
        baseBind.rGroupType.setOnCheckedChangeListener { _: RadioGroup, i: Int ->
            if (i == baseBind.rType1.id) {
                baseBind.layType1.visibility = View.VISIBLE
                baseBind.layType2.visibility = View.GONE
            } else if (i == baseBind.rType2.id) {
                baseBind.layType1.visibility = View.GONE
                baseBind.layType2.visibility = View.VISIBLE
            }
        }


        baseBind.hint1.setOnClickListener {
            TipDialogs.showHint1Tip(context)
        }
        // With no minimum fraction digits, whole amounts show no decimals, e.g. 1020.0 prints as
        // 1,020 with the default locale's grouping; at most two, so amounts show to the fen.
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 2
        baseBind.hint.setOnClickListener(this)
        baseBind.layPeriod.setOnClickListener(this)
        baseBind.laySpecial.setOnClickListener(this)
        baseBind.layInsurance.setOnClickListener(this)

        // For bonus, the month row and unit are hidden with INVISIBLE, so the layout keeps their
        // space.
        baseBind.rgroup.setOnCheckedChangeListener { _, i ->
            if (i == baseBind.rbtn1.id) {
                baseBind.titleText.text = "税前收入"
                baseBind.hint.visibility = View.VISIBLE
                baseBind.edIncome.hint = "请输入您的税前收入"
                baseBind.danwei.visibility = View.VISIBLE
                baseBind.layMonth.visibility = View.VISIBLE
            } else if (i == baseBind.rbtn2.id) {
                baseBind.titleText.text = "税前奖金(元)"
                baseBind.hint.visibility = View.INVISIBLE
                baseBind.edIncome.hint = "请输入您的税前奖金"
                baseBind.danwei.visibility = View.INVISIBLE
                baseBind.layMonth.visibility = View.INVISIBLE
            }
        }
        baseBind.edIncome.doAfterTextChanged {
            if (!it.toString().isBlank() && wuxianRate != 0f) {
                // The estimate is income times the rate as a percent: 8000 at 10.2 gives 816.0,
                // which is shown as 816.
                val insurance: Float = it.toString().toLong() * wuxianRate / 100
                baseBind.insuranceNumber.text = numberFormat.format(insurance)
            } else {
                // A blank income or a zero rate clears the insurance figure; the chosen
                // special deductions stay.
                baseBind.insuranceNumber.text = ""
            }
        }
        baseBind.commit1.setDebouncedClickListener {
            if (baseBind.rGroupType.checkedRadioButtonId == baseBind.rType1.id) {

                // Only a blank amount is rejected here; the trimmed text is passed on as a string
                // in "number".
                val income = baseBind.edIncome.text.toString().trim()
                if (income.isBlank()) {
                    ToastUtils.show("请输入金额！")
                    return@setDebouncedClickListener
                }
                val intent = Intent(context, TaxResultActivity::class.java)
                // Salary also sends the period text, whether a special deduction is set (non-blank
                // text) and hasUpWuxian; a bonus sends only the amount.
                if (baseBind.rgroup.checkedRadioButtonId == baseBind.rbtn1.id) {
                    intent.putExtra("type", "geshui")
                    intent.putExtra("number", income)
                    intent.putExtra("period", baseBind.periodNumber.text.toString())
                    intent.putExtra(
                        "special",
                        !baseBind.specialNumber.text.toString().isBlank()
                    )
                    intent.putExtra("wuxian", hasUpWuxian)
                } else {
                    intent.putExtra("type", "nianzhong")
                    intent.putExtra("number", income)
                }
                startActivity(intent)
            } else {
                //劳动报酬
                val income =
                    baseBind.edIncome1.text.toString().trim()
                if (income.isBlank()) {
                    ToastUtils.show("请输入金额！")
                    return@setDebouncedClickListener
                }
                val intent = Intent(context, TaxResultActivity::class.java)
                intent.putExtra("type", "laodong")
                intent.putExtra("number", income)
                startActivity(intent)
            }
        }

        // If no overlay is showing, the callback disables itself so that onBackPressed reaches the
        // next handler or the default action, then re-enables itself for later presses.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (OverlayUtils.isShowing(this@Loan1Activity)) {
                    OverlayUtils.hide(this@Loan1Activity)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed();
                    isEnabled = true;
                }
            }

        })
    }
    /**
     * A percentage that initView overwrites and the insurance result replaces.
     */
    var wuxianRate = 10.2f//五险比例
    /**
     * Starts as true and is set to true on every accepted insurance result; it is sent as "have"
     * to WuXianActivity and as "wuxian" to the result screen.
     */
    var hasUpWuxian = true
    var specialLauncher: ActivityResultLauncher<Intent>
    var wuxianLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started.
     */
    init {
        specialLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == 1001 && result.data != null) {
                    val deduction = result.data!!.getIntExtra("num", 0)
                    // A deduction of 0 blanks the text, and laySpecial and commit1 then read that
                    // as no special deduction.
                    baseBind.specialNumber.text = if (deduction == 0) "" else numberFormat.format(
                        deduction
                    )
                }
            }
        wuxianLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == 1001 && result.data != null) {
                    hasUpWuxian = true
                    // Falls back to 10.2 if the extra is missing, then recomputes the estimate
                    // from the current income with the new rate; a blank income clears it.
                    wuxianRate = result.data!!.getFloatExtra("num", 10.2f)
                    val s1: String =
                        if (baseBind.edIncome.text.toString().trim().isBlank()
                        ) "" else {
                            val insurance = baseBind.edIncome.text.toString()
                                .toLong() * wuxianRate / 100
                            numberFormat.format(insurance)
                        }
                    baseBind.insuranceNumber.text = s1
                }
            }
    }

    override fun onClick(view: View?) {
        when (view) {
            baseBind.hint -> {
                TipDialogs.showHintTip(context)
            }

            baseBind.layPeriod -> {
                // The dialog starts from the current period text, and its callback writes the
                // picked value back to the label.
                PeriodDialog(baseBind.periodNumber.text.toString()) {
                    baseBind.periodNumber.text = it.toString()
                }.show(supportFragmentManager)
            }

            baseBind.laySpecial -> {
                val intent = Intent(context, SpecialDeductionActivity::class.java)
                // "have" tells the deduction screen whether a deduction is already set, judged by
                // non-blank text.
                intent.putExtra(
                    "have",
                    !baseBind.specialNumber.text.toString().isBlank()
                )
                specialLauncher.launch(intent)
            }

            baseBind.layInsurance -> {
                val intent = Intent(context, WuXianActivity::class.java)
                intent.putExtra("have", hasUpWuxian)
                wuxianLauncher.launch(intent)
            }
        }
    }

    override fun getViewBinding(): ActivityLoan1Binding {
        return ActivityLoan1Binding.inflate(layoutInflater)
    }

}
