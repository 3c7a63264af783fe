/*
 * Drives the base-conversion screen through its own key buttons and base picker under Robolectric,
 * then checks the text it shows. Each test opens a fresh activity with open(), may set the source
 * and target bases with pick(), types keys with type(), and reads num1 and num2 from the view
 * binding. pick() needs the main looper idled twice: after the label click so that the dialog
 * fragment exists, and after commit so that the chosen base reaches the screen.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import android.view.View
import com.zaltario.cj_jsp.ui.activity.BinaryActivity
import com.zaltario.cj_jsp.ui.dialog.SelRateDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BinaryActivityTest {

    private fun open(): BinaryActivity = Robolectric.buildActivity(BinaryActivity::class.java).setup().get()

    /**
     * Each character of keys must be 0–9, A–F or '.'. getValue throws NoSuchElementException on
     * any other character, so a typo fails the test instead of being skipped.
     */
    private fun BinaryActivity.type(keys: String) {
        val b = baseBind
        val map = mapOf<Char, View>(
            '0' to b.btn0, '1' to b.btn1, '2' to b.btn2, '3' to b.btn3, '4' to b.btn4, '5' to b.btn5,
            '6' to b.btn6, '7' to b.btn7, '8' to b.btn8, '9' to b.btn9, 'A' to b.btnA, 'B' to b.btnB,
            'C' to b.btnC, 'D' to b.btnD, 'E' to b.btnE, 'F' to b.btnF, '.' to b.btnPoint
        )
        keys.forEach { map.getValue(it).performClick() }
    }

    /** Picks a base in the screen's own SelRateDialog, as a user does with the wheel. */
    private fun BinaryActivity.pick(label: View, index: Int) {
        label.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest SelRateDialog if more than one is attached.
        val dialog = supportFragmentManager.fragments.filterIsInstance<SelRateDialog>().last()
        dialog.binding.wheel.setSelection(index)
        dialog.binding.commit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun decimalToBinaryByDefault() {
        val a = open()
        a.type("10")
        assertEquals("1010", a.baseBind.num2.text.toString())
    }

    @Test
    fun decimalToHex() {
        val a = open()
        // Index 3 on the target wheel is the base whose label is expected on name2, where 255
        // shows as FF.
        a.pick(a.baseBind.name2, 3)
        a.type("255")
        assertEquals("十六进制", a.baseBind.name2.text.toString())
        assertEquals("FF", a.baseBind.num2.text.toString())
    }

    /** The grouped display "1011 0" must reach the converter as 10110. */
    @Test
    fun groupedBinaryInputToDecimal() {
        val a = open()
        a.pick(a.baseBind.name1, 0)
        // With source index 0 and target index 2, the 2 key is disabled, so that source accepts
        // only the digits typed below.
        a.pick(a.baseBind.name2, 2)
        assertEquals(false, a.baseBind.btn2.isEnabled)
        a.type("10110")
        assertEquals("1011 0", a.baseBind.num1.text.toString())
        assertEquals("22", a.baseBind.num2.text.toString())
    }

    /** The fraction keeps its point, also when the integer part is empty. */
    @Test
    fun fractionToBinaryKeepsPoint() {
        val a = open()
        a.type("10.5")
        // 10.5 is 1010.1 in binary. The fraction is padded to eight digits and grouped by four.
        assertEquals("1010.1000 0000", a.baseBind.num2.text.toString())
        a.baseBind.btnClear.performClick()
        a.type(".5")
        assertEquals(".1000 0000", a.baseBind.num2.text.toString())
    }
}
