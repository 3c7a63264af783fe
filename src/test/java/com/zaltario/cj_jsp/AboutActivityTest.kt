/*
 * Robolectric tests of AboutActivity under a Compose rule. Two tests start a local UpdateServer
 * backed by a temp file, point the update.host property at it and read the message of the dialog
 * the version check shows. The third follows the privacy row into WebViewCommonActivity and checks
 * the page it loads. Each server test clears the property, stops the server and deletes the file
 * in finally.
 */
package com.zaltario.cj_jsp

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ads.UpdateChecker
import com.zaltario.cj_jsp.ui.activity.AboutActivity
import com.zaltario.cj_jsp.ui.activity.WebViewCommonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.UpdateServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<AboutActivity>()

    /** Taps "版本检测" and waits for the dialog the update server's answer brings. */
    private fun checkVersion(): String {
        // Remembers the dialog already shown, so the loop waits for a new one instead of returning
        // an earlier result.
        val before = ShadowDialog.getLatestDialog()
        compose.onNodeWithText("版本检测").performClick()
        var dialog: Dialog? = null
        // The answer arrives asynchronously, so the loop sleeps and drains the main looper every
        // 20 ms for up to 10 s; on timeout the dialog stays null and the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
        }
        return dialog!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun versionCheckAsksTheUpdateServer() {
        val data = File.createTempFile("update-versions", ".txt")
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = UpdateServer.start(0, data.toPath())
        System.setProperty("update.host", "http://127.0.0.1:${server.address.port}")
        try {
            // The app is versionCode 1.
            data.writeText("com.zaltario.cj_jsp 2 1.1 http://127.0.0.1/cj_jsp-1.1.apk\n")
            assertEquals("即将跳转到应用商店,安装新版本.", checkVersion())
            // Rewriting the file between checks changes the server's answer without restarting it.
            data.writeText("com.zaltario.cj_jsp 1 1.0 http://127.0.0.1/cj_jsp-1.0.apk\n")
            assertEquals("当前为最新版本!", checkVersion())
        } finally {
            System.clearProperty("update.host")
            server.stop(0)
            data.delete()
        }
    }

    /** A second check that gets no answer does not take over the first one's newer version. */
    @Test
    fun newerVersionShownWhileASecondCheckWaits() {
        // taken once: each read of compose.activity runs the main looper
        val activity = compose.activity
        val data = File.createTempFile("update-versions", ".txt")
        val server = UpdateServer.start(0, data.toPath())
        try {
            data.writeText("com.zaltario.cj_jsp 2 1.1 http://127.0.0.1/cj_jsp-1.1.apk\n")
            System.setProperty("update.host", "http://127.0.0.1:${server.address.port}")
            val before = ShadowDialog.getLatestDialog()
            UpdateChecker.checkUpdate(activity, true)
            val first = UpdateChecker.instance
            val deadline = System.currentTimeMillis() + 10_000
            // downloadUrl being set on the shared instance shows the first answer has been taken
            // in; the same deadline also bounds the dialog wait below.
            while (first.downloadUrl == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // a port that nothing listens on: the second check never answers
            System.setProperty("update.host", "http://127.0.0.1:1")
            // This check goes to the address with no listener, so the assertion shows that its
            // lack of an answer does not replace the newer version the first check found.
            UpdateChecker.checkUpdate(activity, true)
            var dialog: Dialog? = null
            while (dialog == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
            }
            assertEquals("即将跳转到应用商店,安装新版本.", dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            System.clearProperty("update.host")
            server.stop(0)
            data.delete()
        }
    }

    @Test
    fun privacyRowOpensThePrivacyPageInTheWebViewer() {
        compose.onNodeWithText("隐私政策").performClick()
        // nextStartedActivity returns the recorded intent without launching it, so the viewer is
        // built from that intent by hand below.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(WebViewCommonActivity::class.java.name, intent.component!!.className)
        assertEquals("file:///android_asset/privacy.html", intent.getStringExtra("url"))
        // Also confirms the bundled asset exists and holds the privacy page, which checking the
        // url extra alone would not show.
        assertTrue(compose.activity.assets.open("privacy.html").reader().readText().contains("隐私政策"))

        val viewer = Robolectric.buildActivity(WebViewCommonActivity::class.java, intent).setup().get()
        assertEquals("file:///android_asset/privacy.html", shadowOf(viewer.baseBind.webView).lastLoadedUrl)
    }
}
