/*
 * Checks that WebLauncher.openUserAgreement starts ExplanActivity. It then checks that the same
 * intent, handed to a new ExplanActivity, sets the user-agreement title and loads agreement.html
 * from the app assets. The final line opens that asset, so the test also fails if the file is not
 * packaged.
 */
package com.zaltario.cj_jsp

import android.app.Activity
import com.zaltario.cj_jsp.ui.activity.ExplanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.WebLauncher

@RunWith(RobolectricTestRunner::class)
class WebViewerTest {

    @Test
    fun userAgreementLinkOpensItsPageInTheExplanViewer() {
        // A bare Activity is the launcher, so the only recorded start comes from WebLauncher.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebLauncher.openUserAgreement(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ExplanActivity::class.java.name, intent.component!!.className)

        val viewer = Robolectric.buildActivity(ExplanActivity::class.java, intent).setup().get()
        assertEquals("用户协议", viewer.baseBind.title.text.toString())
        assertEquals("file:///android_asset/agreement.html", shadowOf(viewer.baseBind.webView).lastLoadedUrl)
        from.assets.open("agreement.html").close()
    }
}
