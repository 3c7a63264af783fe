package com.zaltario.cj_jsp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.cj_jsp.ui.activity.sudoku.SmallToLargeDetailActivity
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun start(): SmallToLargeDetailActivity {
        val activity = Robolectric.buildActivity(SmallToLargeDetailActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun tap(activity: SmallToLargeDetailActivity, num: Int) {
        val recView = activity.findViewById<RecyclerView>(R.id.recView)
        val adapter = recView.adapter as SmallToLargeDetailActivity.SudokuNumberAdapter
        val position = adapter.data.indexOfFirst { it.num == num }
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
        numbers(activity).sorted().forEach { tap(activity, it) }
        assertEquals("正确：9/9", activity.findViewById<TextView>(R.id.answerNum).text.toString())

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<Sudoku1Dialog2>().single()
        dialog.binding.commit.performClick()
        idle()
        assertEquals("关卡2", activity.findViewById<TextView>(R.id.level).text.toString())
        assertEquals("正确：9/18", activity.findViewById<TextView>(R.id.answerNum).text.toString())
    }

    @Test
    fun aWrongTapShowsTheFailDialog() {
        val activity = start()
        tap(activity, numbers(activity).max())
        assertTrue(activity.supportFragmentManager.fragments.none { it is Sudoku1Dialog3 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is Sudoku1Dialog3 })
    }
}
