/*
 * Fills the mortgage form on Loan2Activity, presses commit and opens LoanResultActivity with the
 * intent it starts, then checks the monthly figures and the yearly schedule. compute() takes the
 * form edits as a lambda, so each test sets only the fields it needs and keeps the screen's
 * defaults for the rest. The other tests stay on the form to check the LPR line, the empty-amount
 * toast and the back key with the term popup.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import com.zaltario.cj_jsp.ui.activity.Loan2Activity
import com.zaltario.cj_jsp.ui.activity.LoanResultActivity
import com.zaltario.cj_jsp.ui.adapter.LoanResultAdapter
import helper.PopupHelper
import model.RepayYear
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoanScheduleTest {

    /** Fills the mortgage form, presses 开始计算 and opens the result it starts. */
    private fun compute(fill: Loan2Activity.() -> Unit): LoanResultActivity {
        val loan2 = Robolectric.buildActivity(Loan2Activity::class.java).setup().get()
        loan2.fill()
        loan2.baseBind.commit.performClick()
        // nextStartedActivity is the intent queued by commit. It is null when commit rejects the
        // form, as in lonePointIsNoNumber.
        val intent = shadowOf(loan2).nextStartedActivity
        return Robolectric.buildActivity(LoanResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun equalPaymentsScheduleByYear() {
        val r = compute {
            baseBind.edAll.setText("100")
            // The first payment date sets the first year row. The schedule then lists one row per
            // calendar year until the last payment.
            baseBind.payDate.text = "2024年03月15日"
        }
        // The amount is in 万: 100 万 is 1,000,000. 5,307.27 × 360 ≈ 1,910,617, which is 191.06 万
        // repaid in total. Minus the 100 万 borrowed, that leaves 91.06 万 of interest.
        assertEquals("5,307.27", r.baseBind.number.text.toString())
        assertEquals("191.06", r.baseBind.num2.text.toString())
        assertEquals("91.06", r.baseBind.num3.text.toString())
        val years = (r.baseBind.recView.adapter as LoanResultAdapter).data.filterIsInstance<RepayYear>()
        assertEquals((2024..2054).map { "${it}年" }, years.map { it.total.year })
    }

    @Test
    fun equalPrincipal() {
        val r = compute {
            baseBind.edAll.setText("100")
            baseBind.payMethod.text = "等额本金(每月递减还款)"
        }
        // The first month repays 1,000,000 / 360 = 2,777.78 of principal plus 4,083.33 of
        // interest. That interest matches 4.9 % a year on the whole amount.
        assertEquals("6,861.11", r.baseBind.number.text.toString())
        assertEquals("173.7", r.baseBind.num2.text.toString())
    }

    /** A fund loan with its rate left blank counts as 0 % and is still repaid: 10 万 / 360. */
    @Test
    fun blankFundRateRepaysPrincipal() {
        val r = compute {
            // rbtn2 selects the fund loan, whose rate is read from loanRate2.
            baseBind.rgroup.check(R.id.rbtn2)
            baseBind.edAll.setText("10")
            baseBind.loanRate2.setText("")
        }
        assertEquals("277.78", r.baseBind.number.text.toString())
    }

    @Test
    fun lprLineShowsBasisPointsAsPercent() {
        val loan2 = Robolectric.buildActivity(Loan2Activity::class.java).setup().get()
        loan2.baseBind.edLpr.setText("4.2")
        loan2.baseBind.edJdian.setText("30")
        // edJdian is in basis points: 30 bp is 0.3 %, added to the 4.2 % LPR.
        assertEquals("4.2% + 0.3% = 4.5%", loan2.baseBind.loanRateLpr.text.toString())
    }

    /** A lone point is no number yet: the LPR line counts it as 0 and compute asks for an amount. */
    @Test
    fun lonePointIsNoNumber() {
        val loan2 = Robolectric.buildActivity(Loan2Activity::class.java).setup().get()
        loan2.baseBind.edLpr.setText(".")
        assertEquals("0.0% + 0.0% = 0.0%", loan2.baseBind.loanRateLpr.text.toString())
        loan2.baseBind.edAll.setText(".")
        loan2.baseBind.commit.performClick()
        // A lone point counts as no amount: the toast asks for the loan amount and no activity
        // starts.
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(loan2).nextStartedActivity)
    }

    /** Back first closes the term popup, then leaves the screen. */
    @Test
    fun backClosesPopupFirst() {
        val loan2 = Robolectric.buildActivity(Loan2Activity::class.java).setup().get()
        loan2.baseBind.layYear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PopupHelper.isShowing(loan2))
        // The first back press through the dispatcher must only dismiss the popup, so isFinishing
        // stays false.
        loan2.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PopupHelper.isShowing(loan2))
        assertFalse(loan2.isFinishing)
    }
}
