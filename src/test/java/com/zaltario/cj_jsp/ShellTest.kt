/*
 * Covers start-up and the main screen shell: the consent dialog on SplashActivity, the hand-over
 * to MainActivity, the drawer rows and the back key. The compose rule has no content of its own,
 * so tests find drawer rows by text inside the activity's compose views. Drawer slides are run by
 * settle(), which steps the looper and computeScroll in 16 ms frames.
 */
package com.zaltario.cj_jsp

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.GravityCompat
import app.ads.PrefsReader
import app.ads.SpHelper
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.activity.Loan1Activity
import com.zaltario.cj_jsp.ui.activity.SplashActivity
import com.zaltario.cj_jsp.ui.dialog.PraiseDialog
import com.zaltario.cj_jsp.ui.dialog.XieyiDialog
import com.zaltario.cj_jsp.ui.fragment.Homefragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Start-up (consent, splash hand-over) and the main screen's drawer and back key. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun freshStart() {
        // calculatorType is static, and another test may have left it at 2. Resetting it before
        // each test makes MainActivity start on the voice calculator.
        MainActivity.calculatorType.intValue = 1
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    private fun consent(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<XieyiDialog>().single()

    /** Runs the drawer's slide, which Robolectric does not draw. */
    private fun settle(main: MainActivity) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        main.baseBind.drawerLayout.computeScroll()
    }

    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun consentOpensMainWithTheVoiceCalculator() {
        val splash = startSplash()
        consent(splash).binding.doubleText.performClick()
        // The hand-over is delayed, so the clock is advanced 1500 ms rather than only running the
        // tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        // A non-zero privacy state means consent was stored.
        assertNotEquals(0L, PrefsReader(splash).readPrivacyState())
        // The privacy hook lets the SDKs start from now on.
        assertFalse(SpHelper.getBoolean("USER_IS_FIRST_LOGIN", true))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is Homefragment })
        // Umeng's common SDK starts with its companion library in place.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
    }

    @Test
    fun refusalFinishes() {
        val splash = startSplash()
        consent(splash).binding.refuse.performClick()
        idle()

        assertTrue(splash.isFinishing)
        // Refusal leaves the privacy state at 0 and starts no activity.
        assertEquals(0L, PrefsReader(splash).readPrivacyState())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun drawerRowOpensItsScreen() {
        val main = startMain()
        // Passing false opens the drawer without animation, so it is open at once.
        main.baseBind.drawerLayout.openDrawer(GravityCompat.START, false)
        idle()
        compose.onNodeWithText("个税计算").performClick()
        settle(main)

        assertEquals(Loan1Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Once the row has started its screen the drawer closes, and settle lets that slide finish
        // before the check.
        assertFalse(main.baseBind.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backClosesTheDrawerThenTwiceExits() {
        val main = startMain()
        main.baseBind.drawerLayout.openDrawer(GravityCompat.START, false)
        idle()
        main.onBackPressedDispatcher.onBackPressed()
        settle(main)
        assertFalse(main.baseBind.drawerLayout.isDrawerOpen(GravityCompat.START))

        // With the drawer closed, the first back press only shows the exit toast, and the next one
        // finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast())
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun secondCountedBackOffersTheRatingPrompt() {
        val main = startMain()
        // One back press was counted in an earlier run.
        main.getSharedPreferences("good_opinion", Context.MODE_PRIVATE).edit().putInt("times", 1).commit()
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        val praise = main.supportFragmentManager.fragments.filterIsInstance<PraiseDialog>().single()
        // Type 1 is the prompt variant this count brings up, and cancelling it finishes the
        // activity.
        assertEquals(1, praise.type)
        praise.binding.cancel.performClick()
        assertTrue(main.isFinishing)
    }
}
