/*
 * Calls the page's JsBridge directly with (1, 0), as the web page would, and confirms the
 * Sudoku3Dialog1 this opens. The test then expects the WebView's last load to be the javascript:
 * callback seeVideoCallBack(1). selectedIndex is static state shared with other tests, so it is
 * saved first and restored in finally.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import android.webkit.WebView
import app.util.SocialInsuranceConfig
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku3Activity
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku3Dialog1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SudokuWebGameTest {

    @Test
    fun aBridgeCallOpensItsDialogAndItsConfirmCallsThePageBack() {
        val selected = SocialInsuranceConfig.selectedIndex
        // Index 0: no ad, so the reward path answers at once.
        SocialInsuranceConfig.selectedIndex = 0
        try {
            val activity = Robolectric.buildActivity(Sudoku3Activity::class.java).setup().get()
            // The bridge method is called straight from the test; idle() then runs anything it
            // posted to the main thread before the dialog is looked up.
            Sudoku3Activity.JsBridge(activity).showDialog(1, 0)
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<Sudoku3Dialog1>().single()
            dialog.binding.commit.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val webView = activity.findViewById<WebView>(R.id.webView)
            // Robolectric's WebView shadow records javascript: URLs passed to loadUrl, so the page
            // callback can be checked without running a page.
            assertEquals("javascript:seeVideoCallBack(1)", shadowOf(webView).lastLoadedUrl)
        } finally {
            SocialInsuranceConfig.selectedIndex = selected
        }
    }
}
