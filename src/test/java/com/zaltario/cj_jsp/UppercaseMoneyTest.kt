/*
 * Checks the capital-amount screen and the BigDecimal.toUppercase extension. Keys are clicked on
 * the KeyboardFragment inside the activity, and the input field and the capital-words label are
 * compared after each sequence. The cases cover a plain amount, whole amounts in the
 * hundred-million groups and zero, a point deleted and typed again, a recreated activity, and a
 * 17th character refused with a toast.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import android.view.View
import com.zaltario.cj_jsp.ui.activity.UppercaseMoneyActivity
import com.zaltario.cj_jsp.ui.fragment.KeyboardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.toUppercase
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class UppercaseMoneyTest {

    private fun open(): UppercaseMoneyActivity {
        val a = Robolectric.buildActivity(UppercaseMoneyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /** Types on the screen's own keypad (KeyboardFragment). */
    private fun UppercaseMoneyActivity.type(keys: String) {
        // first() accepts any keypad; the recreation test uses single() to show only one is
        // attached.
        val b = supportFragmentManager.fragments.filterIsInstance<KeyboardFragment>().first().binding
        val map = mapOf<Char, View>(
            '0' to b.btnZero, '1' to b.btnOne, '2' to b.btnTwo, '3' to b.btnThree, '4' to b.btnFour,
            '5' to b.btnFive, '6' to b.btnSix, '7' to b.btnSeven, '8' to b.btnEight, '9' to b.btnNine,
            '.' to b.btnPoint
        )
        // getValue throws for a character with no key, so only digits and '.' can be typed.
        keys.forEach { map.getValue(it).performClick() }
    }

    @Test
    fun keypadAmountInCapitalWords() {
        val a = open()
        a.type("1234.56")
        assertEquals("1234.56", a.baseBind.edNum.text.toString())
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", a.baseBind.numText.text.toString())
    }

    /** Zero groups above 萬 and a zero amount, which the older generation's logic misread. */
    @Test
    fun zeroGroupsAndZero() {
        assertEquals("壹亿元整", BigDecimal("100000000").toUppercase().toString())
        assertEquals("壹仟亿元整", BigDecimal("100000000000").toUppercase().toString())
        // A zero amount still gives the yuan unit and the whole-amount ending, not an empty
        // string.
        assertEquals("零元整", BigDecimal("0").toUppercase().toString())
    }

    /** A point deleted back to "0" and typed again shows one zero; a recreated screen has one keypad, and it types. */
    @Test
    fun pointAfterBackspaceAndRecreation() {
        val controller = Robolectric.buildActivity(UppercaseMoneyActivity::class.java).setup()
        val a = controller.get()
        val b = a.supportFragmentManager.fragments.filterIsInstance<KeyboardFragment>().single().binding
        b.btnPoint.performClick()
        b.btnBack.performClick()
        b.btnPoint.performClick()
        // Point, backspace, point gives "0.", with a single leading zero rather than "00.".
        assertEquals("0.", a.baseBind.edNum.text.toString())

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val r = controller.get()
        // Clear comes first, so the digits start from an empty field whatever the recreated screen
        // kept.
        r.supportFragmentManager.fragments.filterIsInstance<KeyboardFragment>().single().binding.btnClear.performClick()
        r.type("12")
        assertEquals("12", r.baseBind.edNum.text.toString())
    }

    @Test
    fun seventeenthCharacterRefused() {
        val a = open()
        // Sixteen characters are accepted; the seventeenth below leaves the field unchanged and
        // raises the limit toast.
        a.type("1234567890123456")
        a.type("7")
        assertEquals("1234567890123456", a.baseBind.edNum.text.toString())
        assertEquals("超过可输入上限！", ShadowToast.getTextOfLatestToast())
    }
}
