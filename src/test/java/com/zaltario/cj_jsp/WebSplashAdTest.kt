package com.zaltario.cj_jsp

import android.app.Activity
import android.os.Looper
import android.view.View
import app.ads.ActivityChecker
import app.ads.PrefsReader
import app.util.SocialInsuranceConfig
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebSplashAdTest {

    @Test
    fun withAdsOnTheSplashHandsOverToMainThroughTheNoAdPath() {
        // Consent given and recorded, as after the first start: the splash turns ads on.
        val other = Robolectric.buildActivity(Activity::class.java).get()
        PrefsReader(other).saveTimestamp(System.currentTimeMillis())
        ActivityChecker.record(other, "test")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, SocialInsuranceConfig.selectedIndex)
        // The logo is hidden only on the ad path's answer; then the main screen opens at once.
        assertEquals(View.INVISIBLE, splash.baseBind.layLogo.visibility)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
