/*
 * Checks that the change button on each calculator page toggles the shared calculatorType between
 * 1 and 2 and swaps the visible page. page() idles the main looper first so that a pending swap
 * has finished. It returns null when no fragment of the type is attached, and also when more than
 * one is.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.fragment.CalFragment
import com.zaltario.cj_jsp.ui.fragment.Homefragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Both calculators' change buttons swap the main screen's page through MainActivity.toChangeCal. */
@RunWith(RobolectricTestRunner::class)
class CalcSwitchTest {

    private inline fun <reified T> MainActivity.page(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()
    }

    @Test
    fun changeButtonsSwapThePage() {
        // Starting from 1 makes MainActivity open on the Homefragment page.
        MainActivity.calculatorType.intValue = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.page<Homefragment>()!!.binding.change.performClick()
        assertEquals(2, MainActivity.calculatorType.intValue)
        val cal = activity.page<CalFragment>()!!
        assertTrue(activity.page<Homefragment>() == null)
        cal.binding.change.performClick()
        assertEquals(1, MainActivity.calculatorType.intValue)
        assertTrue(activity.page<Homefragment>() != null)
    }
}
