/*
 * Drives SmallToLargeDetailActivity through its number grid: the level's nine numbers tapped in
 * ascending order, one tap out of order, the restart button, and closing the screen. The helpers
 * find a cell by its number rather than its position and read the adapter's current numbers. After
 * each action they advance the paused main looper by 50 ms, so posted work and dialog transactions
 * run. The tests check the level and score labels, which dialog fragment is shown, and that the
 * timer label stops changing once the activity is destroyed.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SocialInsuranceConfig
import com.zaltario.cj_jsp.ui.activity.sudoku.SmallToLargeDetailActivity
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku1Dialog1
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku1Dialog2
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku1Dialog3
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SudokuSmallToLargeTest {

    /**
     * idleFor moves Robolectric's clock forward 50 ms and runs the tasks due by then, including
     * delayed ones, not only those already queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun start(): SmallToLargeDetailActivity {
        val activity = Robolectric.buildActivity(SmallToLargeDetailActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun tap(activity: SmallToLargeDetailActivity, num: Int) {
        val recView = activity.findViewById<RecyclerView>(R.id.recView)
        val adapter = recView.adapter as SmallToLargeDetailActivity.SudokuNumberAdapter
        // The cell is found by value; if the number is absent, indexOfFirst gives -1, no holder is
        // found and the !! throws.
        val position = adapter.data.indexOfFirst { it.num == num }
        // The click goes to the cell's R.id.num child, which holds the listener, not to the row
        // view.
        recView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.num).performClick()
        idle()
    }

    private fun numbers(activity: SmallToLargeDetailActivity) =
        (activity.findViewById<RecyclerView>(R.id.recView).adapter as SmallToLargeDetailActivity.SudokuNumberAdapter)
            .data.map { it.num }

    @Test
    fun tappingTheNineNumbersInOrderClearsLevelOne() {
        val activity = start()
        assertEquals("关卡1", activity.findViewById<TextView>(R.id.level).text.toString())
        // The numbers are read once before any tap; sorting them gives the ascending order the
        // level expects.
        numbers(activity).sorted().forEach { tap(activity, it) }
        assertEquals("正确：9/9", activity.findViewById<TextView>(R.id.answerNum).text.toString())

        // single() fails if the success dialog is missing or was added twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<Sudoku1Dialog2>().single()
        dialog.binding.commit.performClick()
        idle()
        assertEquals("关卡2", activity.findViewById<TextView>(R.id.level).text.toString())
        // The label reads 9 of 18: the nine correct taps carry over, and the total grows by the
        // next level's nine.
        assertEquals("正确：9/18", activity.findViewById<TextView>(R.id.answerNum).text.toString())
    }

    @Test
    fun aWrongTapShowsTheFailDialog() {
        val activity = start()
        // The level has nine numbers, so tapping the largest first is out of order.
        tap(activity, numbers(activity).max())
        // The fail dialog is not shown at the moment of the tap; it appears only after two more
        // seconds of looper time.
        assertTrue(activity.supportFragmentManager.fragments.none { it is Sudoku1Dialog3 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is Sudoku1Dialog3 })
    }

    @Test
    fun onlyTheFirstRestartOfTheDayGoesThroughTheAd() {
        val account = SocialInsuranceConfig.accountType
        val selected = SocialInsuranceConfig.selectedIndex
        SocialInsuranceConfig.accountType = 1
        // Index 0: no ad, so the reward path answers at once.
        SocialInsuranceConfig.selectedIndex = 0
        try {
            val activity = start()
            val restart = activity.findViewById<View>(R.id.restart)
            restart.performClick()
            idle()
            val first = activity.supportFragmentManager.fragments.filterIsInstance<Sudoku1Dialog1>().single()
            // Type 2 on the first restart is the path through the ad; after it is confirmed, the
            // second restart below opens the same dialog with type 1.
            assertEquals(2, first.type)
            first.binding.commit.performClick()
            idle()
            // The restart button drops a second click within 500 ms (wall-clock time).
            Thread.sleep(600)
            restart.performClick()
            idle()
            assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<Sudoku1Dialog1>().single().type)
        } finally {
            SocialInsuranceConfig.accountType = account
            SocialInsuranceConfig.selectedIndex = selected
        }
    }

    @Test
    fun theTimerStopsWhenTheScreenCloses() {
        val controller = Robolectric.buildActivity(SmallToLargeDetailActivity::class.java).setup()
        val time = controller.get().findViewById<TextView>(R.id.time)
        // After teardown the looper runs three more seconds. If any tick still changed the label,
        // the text would differ from the value read right after destroy.
        controller.pause().stop().destroy()
        val shown = time.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, time.text.toString())
    }
}
