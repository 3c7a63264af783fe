/*
 * Runs the scientific calculator inside MainActivity and checks the expression, the pre-result
 * line and the rows saved through LitePal. host() stores a consent timestamp, sets the shared
 * calculatorType, calls toChangeCal and idles, so the pager holds exactly one CalFragment.
 * records() reads the newest rows first, so index 0 is the latest save.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import app.ads.PrefsReader
import com.zaltario.cj_jsp.common.bean.num_record
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.fragment.CalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scientific calculator, as MainActivity shows it after consent and a switch. */
@RunWith(RobolectricTestRunner::class)
class CalcFragmentTest {

    private fun host(): CalFragment {
        PrefsReader(RuntimeEnvironment.getApplication()).saveTimestamp(System.currentTimeMillis())
        // calculatorType is static and outlives a single activity. Starting from 1 and then
        // calling toChangeCal makes the page end on CalFragment.
        MainActivity.calculatorType.intValue = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.toChangeCal()
        // the pager adds the page and the keys are wired after the next layout pass
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<CalFragment>().single()
    }

    private fun CalFragment.press(vararg keys: android.view.View) = keys.forEach { it.performClick() }

    private fun records() = LitePal.order("id desc").limit(200).find(num_record::class.java)

    @Test
    fun sumIsShownAndSavedOnce() {
        val f = host()
        val b = f.binding
        val before = records().size
        // The second equals press must not save again, so the row count rises by exactly one.
        f.press(b.btnPadNumber2, b.btnPadPlus, b.btnPadNumber3, b.btnPadEqual, b.btnPadEqual)
        assertEquals("=5.0", b.textMainPreResult.text.toString())
        val records = records()
        assertEquals(before + 1, records.size)
        assertEquals("5.0", records[0].result)
    }

    @Test
    fun trigInDegrees() {
        val f = host()
        val b = f.binding
        f.press(b.btnPadNumber3, b.btnPadNumber0, b.btnSin)
        assertEquals("sin(30)", b.textMain.text.toString())
        assertEquals("=0.5", b.textMainPreResult.text.toString())
        // AC clears the input and 2nd turns sin into its inverse, so .5 gives arcsin(0.5) = 30
        // degrees.
        f.press(b.btnPadAc, b.btn2nd, b.btnPadDot, b.btnPadNumber5, b.btnSin)
        assertEquals("arcsin(0.5)", b.textMain.text.toString())
        assertEquals("=30.0", b.textMainPreResult.text.toString())
    }

    @Test
    fun unbalancedExpressionShowsError() {
        val f = host()
        val b = f.binding
        // The extra right parenthesis leaves the expression unbalanced, and the pre-result shows
        // the error string.
        f.press(b.btnPadNumber2, b.btnPadPlus, b.btnPadNumber3, b.btnRightP)
        assertEquals("=" + f.getString(R.string.text_error), b.textMainPreResult.text.toString())
        // After the error, equals followed by 7 must start a fresh expression rather than append
        // to the broken one.
        f.press(b.btnPadEqual, b.btnPadNumber7)
        assertEquals("7", b.textMain.text.toString())
    }
}
