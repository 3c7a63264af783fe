/*
 * Checks the tax screens end to end. TaxResultActivity is built either from an intent with "type"
 * and "number" extras or from the intent Loan1Activity starts, and its labels are compared as
 * formatted strings with thousands separators. Other tests open WuXianActivity and
 * SpecialDeductionActivity from intents recorded on Loan1Activity and feed their results back with
 * result code 1001. The remaining tests cover recycled adapter rows, retyped income and the back
 * key with the help overlay open.
 */
package com.zaltario.cj_jsp

import android.content.Intent
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.test.core.app.ApplicationProvider
import com.zaltario.cj_jsp.ui.activity.Loan1Activity
import com.zaltario.cj_jsp.ui.activity.SpecialDeductionActivity
import com.zaltario.cj_jsp.ui.activity.TaxResultActivity
import com.zaltario.cj_jsp.ui.activity.WuXianActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overlay.OverlayUtils
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TaxCalcTest {

    /**
     * Builds and resumes the result screen; the overload below wraps the two extras in an intent
     * aimed at TaxResultActivity.
     */
    private fun result(intent: Intent): TaxResultActivity =
        Robolectric.buildActivity(TaxResultActivity::class.java, intent).setup().get()

    private fun result(type: String, number: String): TaxResultActivity = result(
        Intent(ApplicationProvider.getApplicationContext(), TaxResultActivity::class.java)
            .putExtra("type", type).putExtra("number", number)
    )

    @Test
    fun annualBonus() {
        // For 50000 the first row shows 10 %. The tax of 4,790 is 10 % of 50000 less 210, and the
        // net is 50000 less 4,790.
        val a = result("nianzhong", "50000")
        val rows = (a.baseBind.recView.adapter as TaxResultActivity.ResultAdapter).data
        assertEquals("10 %", rows[0].num)
        assertEquals("4,790", a.baseBind.num2.text.toString())
        assertEquals("45,210", a.baseBind.number.text.toString())
    }

    /** The labour bracket is taken on the taxable 80 %: 22000 -> 17600 at 20 %. */
    @Test
    fun labourRemuneration() {
        // For 3000 the tax is 440, which is 20 % of 2200, that is 3000 less 800.
        assertEquals("440", result("laodong", "3000").baseBind.num2.text.toString())
        assertEquals("3,520", result("laodong", "22000").baseBind.num2.text.toString())
    }

    /** Salary from the input screen: the insurance shown there is the personal part the result deducts. */
    @Test
    fun salaryOneMonthDefaultInsurance() {
        val loan1 = Robolectric.buildActivity(Loan1Activity::class.java).setup().get()
        loan1.baseBind.edIncome.setText("20000")
        // With the default rates the personal insurance is 10.2 % of the income: 20000 gives
        // 2,040.
        assertEquals("2,040", loan1.baseBind.insuranceNumber.text.toString())
        loan1.baseBind.commit1.performClick()
        val a = result(shadowOf(loan1).nextStartedActivity)
        // 388.8 is 3 % of 12,960, which is 20000 less 2,040 less 5000. The net, 17,571.2, is 20000
        // less 2,040 and 388.8.
        assertEquals("388.8", a.baseBind.num2.text.toString())
        assertEquals("17,571.2", a.baseBind.number.text.toString())
    }

    /**
     * A prefilled rate is edited as shown, also where the locale writes a decimal comma; the
     * result shows the company part of the insurance alone.
     */
    @Test
    fun editedInsuranceRateReachesTheResult() {
        val loan1 = Robolectric.buildActivity(Loan1Activity::class.java).setup().get()
        loan1.baseBind.layInsurance.performClick()
        // Robolectric records the startActivityForResult call; its intent carries the current
        // rates into WuXianActivity.
        val started = shadowOf(loan1).nextStartedActivityForResult.intent
        val locale = Locale.getDefault()
        // Under GERMANY the decimal mark is a comma, so replacing the last shown character edits
        // the rate in whatever form the field displays it.
        Locale.setDefault(Locale.GERMANY)
        val wuxian = try {
            val w = Robolectric.buildActivity(WuXianActivity::class.java, started).setup().get()
            // 养老, personal part 8.0 -> 8.5
            val ed = w.baseBind.recView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<EditText>(R.id.ed_num1)
            ed.text.replace(ed.text.length - 1, ed.text.length, "5")
            // Back is what makes WuXianActivity set its result intent; the locale is restored in
            // finally before that result is delivered.
            w.onBackPressedDispatcher.onBackPressed()
            w
        } finally {
            Locale.setDefault(locale)
        }
        shadowOf(loan1).receiveResult(started, 1001, shadowOf(wuxian).resultIntent)
        loan1.baseBind.edIncome.setText("20000")
        // 2,140 is the default 2,040 plus 0.5 % of 20000, which is 100.
        assertEquals("2,140", loan1.baseBind.insuranceNumber.text.toString())
        loan1.baseBind.commit1.performClick()
        // company parts 8 % + 16 % + 0.8 % of 20000
        assertEquals("4,960", result(shadowOf(loan1).nextStartedActivity).baseBind.num3.text.toString())
    }

    /** A recycled row writes into the item it now shows, not into the one it showed before. */
    @Test
    fun recycledRowsKeepTheirOwnAmounts() {
        val w = Robolectric.buildActivity(WuXianActivity::class.java).setup().get()
        val wAdapter = w.baseBind.recView.adapter as WuXianActivity.WuXianAdapter
        // Binds the holder shown at position 0 to item 2, as recycling would; item 0 must keep
        // rate 0 and item 2 its 8.
        wAdapter.onBindViewHolder(w.baseBind.recView.findViewHolderForAdapterPosition(0) as BaseViewHolder, 2)
        assertEquals(0f, wAdapter.data[0].oneselfRate)
        assertEquals(8f, wAdapter.data[2].oneselfRate)

        val s = Robolectric.buildActivity(SpecialDeductionActivity::class.java).setup().get()
        val sAdapter = s.baseBind.recView.adapter as SpecialDeductionActivity.SpecialAdapter
        // The amounts are taken before the rebind, so any write into the wrong item changes the
        // list compared below.
        val amounts = sAdapter.data.map { it.code }
        sAdapter.onBindViewHolder(s.baseBind.recView.findViewHolderForAdapterPosition(0) as BaseViewHolder, 1)
        assertEquals(amounts, sAdapter.data.map { it.code })
    }

    @Test
    fun childrenAndEldersDeduction() {
        val a = Robolectric.buildActivity(SpecialDeductionActivity::class.java).setup().get()
        val adapter = a.baseBind.recView.adapter as SpecialDeductionActivity.SpecialAdapter
        listOf("子女教育", "赡养老人").forEach { name ->
            val pos = adapter.data.indexOfFirst { it.msg == name }
            // The items are picked through the adapter's own click listener, looked up by their
            // msg label; together they give 5000 in "num".
            adapter.getOnItemClickListener()!!.onItemClick(adapter, a.baseBind.recView, pos)
        }
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals(1001, shadowOf(a).resultCode)
        // The default of 0 makes a missing "num" extra fail the test too.
        assertEquals(5000, shadowOf(a).resultIntent.getIntExtra("num", 0))
    }

    /** Clearing and retyping the income keeps the chosen deductions in the result. */
    @Test
    fun retypedIncomeKeepsDeductions() {
        val loan1 = Robolectric.buildActivity(Loan1Activity::class.java).setup().get()
        loan1.baseBind.laySpecial.performClick()
        // Stands in for SpecialDeductionActivity returning 5000 with result code 1001 to the
        // request Loan1Activity just made.
        shadowOf(loan1).receiveResult(
            shadowOf(loan1).nextStartedActivityForResult.intent, 1001, Intent().putExtra("num", 5000)
        )
        loan1.baseBind.edIncome.setText("10000")
        // The field is cleared between two identical inputs; the started intent must still carry
        // "special" as true.
        loan1.baseBind.edIncome.setText("")
        loan1.baseBind.edIncome.setText("10000")
        loan1.baseBind.commit1.performClick()
        assertTrue(shadowOf(loan1).nextStartedActivity.getBooleanExtra("special", false))
    }

    /** Back first closes the help overlay, then leaves the screen. */
    @Test
    fun backClosesTipFirst() {
        val loan1 = Robolectric.buildActivity(Loan1Activity::class.java).setup().get()
        loan1.baseBind.hint1.performClick()
        assertTrue(OverlayUtils.isShowing(loan1))
        loan1.onBackPressedDispatcher.onBackPressed()
        assertFalse(OverlayUtils.isShowing(loan1))
        // The screen is not finishing, so the first back press was taken by the overlay.
        assertFalse(loan1.isFinishing)
    }
}
