/*
 * Exercises the voice calculator hosted in MainActivity: the grouped result, its reading in
 * Chinese numerals, the saved record and the queue of sound clips. host() turns VoiceFlag off,
 * records consent, selects type 1 and idles, so exactly one Homefragment exists. Speaking starts
 * 400 ms after equals, so tests advance the looper by that much before reading voiceQueue.
 * voiceQueue is a private field reached by reflection. records() returns the newest rows first.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import app.ads.PrefsReader
import app.ads.SpHelper
import com.zaltario.cj_jsp.common.bean.num_record
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.activity.HistoryActivity
import com.zaltario.cj_jsp.ui.fragment.Homefragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** The voice calculator, as MainActivity hosts it after consent. */
@RunWith(RobolectricTestRunner::class)
class HomefragmentTest {

    private fun host(): Homefragment {
        // no clips played on a background thread; the queue is still built
        SpHelper.putBoolean("VoiceFlag", false)
        PrefsReader(RuntimeEnvironment.getApplication()).saveTimestamp(System.currentTimeMillis())
        MainActivity.calculatorType.intValue = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<Homefragment>().single()
    }

    private fun Homefragment.press(vararg keys: android.view.View) = keys.forEach { it.performClick() }

    /**
     * Reflection ties this test to the field name voiceQueue. Renaming the field fails the test at
     * run time with NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Homefragment.voiceQueue(): List<Int>? =
        Homefragment::class.java.getDeclaredField("voiceQueue").apply { isAccessible = true }.get(this) as List<Int>?

    private fun records() = LitePal.order("id desc").limit(200).find(num_record::class.java)

    @Test
    fun sumIsShownSavedAndSpoken() {
        val f = host()
        val b = f.binding
        val before = records().size
        f.press(b.btnOne, b.btnTwo, b.btnThree, b.btnFour, b.btnJia, b.btnFive, b.btnDengyu)
        // 1234 + 5 = 1239, shown with a thousands separator both on screen and in the saved
        // result.
        assertEquals("= 1,239", b.showResultTv.text.toString())
        assertEquals("一千二百三十九", b.showTextTv.text.toString())
        val records = records()
        assertEquals(before + 1, records.size)
        assertEquals("1,239", records[0].result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Each non-zero digit's clip is followed by its unit clip, in reading order; the last
        // digit, 9, has no unit.
        assertEquals(
            listOf(R.raw.num1, R.raw.qian, R.raw.num2, R.raw.bai, R.raw.num3, R.raw.shi, R.raw.num9),
            f.voiceQueue()
        )
        f.press(b.btnHis)
        // The intent started by the history button is replayed to open the history screen. There
        // the saved row keeps its separators and zero-width spaces.
        val his = Robolectric.buildActivity(HistoryActivity::class.java,
            shadowOf(f.requireActivity()).nextStartedActivity).setup().get()
        val adapter = his.baseBind.recView.adapter as HistoryActivity.HistoryAdapter
        assertEquals("1,234\u200B+5=\u200B1,239", adapter.data.first { it.text != null }.text.toString())
    }

    @Test
    fun divisionByZeroShowsErrorAndClearReturnsToZero() {
        val f = host()
        val b = f.binding
        f.press(b.btnFive, b.btnChu, b.btnZero, b.btnDengyu)
        // Division by zero shows NaN rather than an error text.
        assertEquals("= NaN", b.showResultTv.text.toString())
        // the result is spoken 400 ms later: NaN has no reading and must not throw
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        f.press(b.btnClear)
        assertEquals("0", b.showInputTv.text.toString())
    }

    @Test
    fun trailingPointIsDroppedOnEquals() {
        val f = host()
        val b = f.binding
        // The dangling point after 3 is dropped, giving 5 + 3 = 8.
        f.press(b.btnFive, b.btnJia, b.btnThree, b.btnPoint, b.btnDengyu)
        assertEquals("= 8", b.showResultTv.text.toString())
    }

    /** A fraction is kept with a point whatever the locale, so it is shown and read. */
    @Test
    fun fractionInACommaLocale() {
        val locale = Locale.getDefault()
        // The default locale switches to one that writes decimal commas. The finally block
        // restores it so that later tests keep their own locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val f = host()
            val b = f.binding
            f.press(b.btnOne, b.btnChu, b.btnFour, b.btnDengyu)
            assertEquals("= 0.25", b.showResultTv.text.toString())
            assertEquals("零点二五", b.showTextTv.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun zeroOpeningAGroupIsRead() {
        val f = host()
        val b = f.binding
        f.press(b.btnOne, b.btnZero, b.btnOne, b.btnZero, b.btnOne)
        // 10101 splits into the groups 1 and 0101. The zero at the head of the lower group and the
        // zero in its tens place each read as 零.
        assertEquals("一万零一百零一", b.showTextTv.text.toString())
    }
}
