/*
 * Checks that SudokuActivity, started against a local GameServer, ends up with a token of 32
 * lowercase hex digits from getToken and saves the same value in SpHelper under "sudokuToken". The
 * test clears the static token, builds the activity, then polls for up to ten seconds while
 * draining the main looper so posted callbacks run. The "game.host" property and the server are
 * removed in finally, so later tests see neither.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import app.ads.SpHelper
import com.zaltario.cj_jsp.ui.activity.sudoku.SudokuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.GameServer

@RunWith(RobolectricTestRunner::class)
class SudokuHubTest {

    @Test
    fun hubKeepsTheTokenTheGameServerAnswers() {
        // Port 0 lets the system choose a free port; the real port is read back from
        // server.address.
        val server = GameServer.start(0)
        System.setProperty("game.host", "http://127.0.0.1:${server.address.port}")
        try {
            // sudokuToken is static, so a value left by an earlier test would end the wait loop at
            // once and prove nothing.
            SudokuActivity.sudokuToken = ""
            Robolectric.buildActivity(SudokuActivity::class.java).setup()
            val deadline = System.currentTimeMillis() + 10_000
            // The loop stops at the first non-empty token or after 10 000 ms; the sleep gives the
            // server thread time and idle() runs whatever it posted to the main thread.
            while (SudokuActivity.getToken().isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val token = SudokuActivity.getToken()
            // The token is the failure message, so a wrong value shows up in the report.
            assertTrue(token, token.matches(Regex("[0-9a-f]{32}")))
            assertEquals(token, SpHelper.getString("sudokuToken", ""))
        } finally {
            System.clearProperty("game.host")
            server.stop(0)
        }
    }
}
