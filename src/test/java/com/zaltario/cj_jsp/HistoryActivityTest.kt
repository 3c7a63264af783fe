/*
 * Seeds num_record rows through LitePal, opens the history screen and checks its grouped list,
 * deletion and copy. The adapter data mixes DATE header items with HIS rows, and HIS text joins
 * part and result with '=' and a zero-width space. select() first enters edit mode and then sends
 * item clicks by position, so each test runs in this order: edit, then rows, then the action
 * button.
 */
package com.zaltario.cj_jsp

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import com.zaltario.cj_jsp.common.bean.num_record
import com.zaltario.cj_jsp.ui.activity.HistoryActivity
import com.zaltario.cj_jsp.ui.activity.HistoryActivity.HistoryItem
import com.zaltario.cj_jsp.ui.dialog.HintDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.litepal.extension.find
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * save() writes the row straight away. time is a text field in yyyy-MM-dd HH:mm:ss form, and
     * the table check below sorts by it as text.
     */
    private fun record(part: String, result: String, time: String) =
        num_record().apply { this.part = part; this.result = result; this.time = time }.save()

    /** Three records, two of them on one day in different minutes; the screen opened on them. */
    private fun openWithRecords(): HistoryActivity {
        record("1+1", "2", "2026-12-01 09:15:00")
        record("2×3", "6", "2026-12-01 10:40:00")
        record("9-4", "5", "2026-12-02 08:05:00")
        return Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
    }

    private fun adapter(activity: HistoryActivity) =
        activity.baseBind.recView.adapter as HistoryActivity.HistoryAdapter

    /** Enters edit mode and taps the rows with these texts, as the user does. */
    private fun select(activity: HistoryActivity, vararg texts: String) {
        activity.baseBind.edit.performClick()
        val adapter = adapter(activity)
        for (text in texts) {
            // A text that matches no row gives position -1, so texts must match exactly, including
            // the zero-width space.
            val position = adapter.data.indexOfFirst { it.text?.toString() == text }
            adapter.getOnItemClickListener()!!.onItemClick(adapter, activity.baseBind.recView, position)
        }
    }

    @Test
    fun recordsAreListedNewestFirstUnderOneHeaderPerDay() {
        val data = adapter(openWithRecords()).data
        // Two distinct days give two headers, with the later day listed first.
        assertEquals(listOf("2026-12-02", "2026-12-01"), data.filter { it.itemType == HistoryItem.DATE }.map { it.time })
        assertEquals(listOf("9-4=\u200B5", "2×3=\u200B6", "1+1=\u200B2"),
            data.filter { it.itemType == HistoryItem.HIS }.map { it.text.toString() })
    }

    @Test
    fun deletingASelectedRowRemovesItFromTheListAndTheTable() {
        val activity = openWithRecords()
        select(activity, "2×3=\u200B6")
        activity.baseBind.del.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is looked up by the tag Base_dialog, and its commit button confirms
        // the delete.
        val dialog = activity.supportFragmentManager.findFragmentByTag("Base_dialog") as HintDialog
        dialog.binding.commit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("9-4=\u200B5", "1+1=\u200B2"),
            adapter(activity).data.filter { it.itemType == HistoryItem.HIS }.map { it.text.toString() })
        // Reading the table back ordered by time proves the row left the database as well as the
        // adapter.
        assertEquals(listOf("9-4", "1+1"), LitePal.order("time desc").find<num_record>().map { it.part })
    }

    @Test
    fun copyPutsTheSelectedLinesOnTheClipboard() {
        val activity = openWithRecords()
        select(activity, "9-4=\u200B5", "1+1=\u200B2")
        activity.baseBind.copy.performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each selected line is followed by a space, in list order, including a trailing space
        // after the last one.
        assertEquals("9-4=\u200B5 1+1=\u200B2 ", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
