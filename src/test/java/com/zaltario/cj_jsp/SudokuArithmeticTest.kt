/*
 * Plays the arithmetic challenge through its on-screen keypad. answerOnScreen() parses the
 * question text and computes the answer, and answer() types it key by key, commits and lets 50 ms
 * pass. Tests then read the score line or count dialog fragments. Some call showDialog directly
 * with a type number to reach a dialog without playing up to it.
 * SocialInsuranceConfig.selectedIndex is global, so the test that changes it restores it in
 * finally.
 */
package com.zaltario.cj_jsp

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.ActivityChecker
import app.util.SocialInsuranceConfig
import com.zaltario.cj_jsp.ui.activity.sudoku.ArithmeticChallengeDetailActivity
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku4Dialog1
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku4Dialog2
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku4Dialog3
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudoku4Dialog4
import com.zaltario.cj_jsp.ui.activity.sudoku.Sudu4HisActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SudokuArithmeticTest {

    /**
     * Index n holds the key for digit n, because answer() indexes this array with the digit
     * character minus '0'.
     */
    private val keys = intArrayOf(
        R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
        R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine
    )

    private fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun start(): ArithmeticChallengeDetailActivity {
        val activity = Robolectric.buildActivity(ArithmeticChallengeDetailActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** The answer of the question on screen, e.g. "12×3=?" gives 36. */
    private fun answerOnScreen(activity: ArithmeticChallengeDetailActivity): Int {
        val formula = activity.findViewById<TextView>(R.id.formula).text.toString()
        // The pattern takes two digit runs around one non-digit operator. find returns null on any
        // other shape, and !! then throws.
        val (a, op, b) = Regex("(\\d+)(\\D)(\\d+)=\\?").find(formula)!!.destructured
        return when (op) {
            "+" -> a.toInt() + b.toInt()
            "-" -> a.toInt() - b.toInt()
            "\u00d7" -> a.toInt() * b.toInt()
            else -> a.toInt() / b.toInt()
        }
    }

    private fun answer(activity: ArithmeticChallengeDetailActivity, value: Int) {
        // Each character of the decimal string presses keys[digit]. The value must be
        // non-negative, since a '-' would give an index outside the array.
        value.toString().forEach { activity.findViewById<android.view.View>(keys[it - '0']).performClick() }
        activity.findViewById<android.view.View>(R.id.commit).performClick()
        idle()
    }

    private fun score(activity: ArithmeticChallengeDetailActivity) =
        activity.findViewById<TextView>(R.id.score).text.toString()

    @Test
    fun aCorrectAnswerAddsAHundredAndAWrongOneOpensTheDialog() {
        val activity = start()
        answer(activity, answerOnScreen(activity))
        // One correct answer is worth 100.
        assertEquals("成绩：100分", score(activity))

        // The next question appears after a delay, so the clock moves 1 s before it is read.
        idle(1000)
        // Adding 1 guarantees a wrong answer: the score stays at 100 and one wrong-answer dialog
        // opens.
        answer(activity, answerOnScreen(activity) + 1)
        assertEquals("成绩：100分", score(activity))
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is Sudoku4Dialog1 })
    }

    /** Each level brings its own revive, also after the one of level 1 was used. */
    @Test
    fun theNextLevelOffersAReviveAgain() {
        val selected = SocialInsuranceConfig.selectedIndex
        // Index 0: no ad, so the reward path answers at once.
        SocialInsuranceConfig.selectedIndex = 0
        try {
            val activity = start()
            // consent given, so the revive button is offered
            ActivityChecker.record(activity, "")
            answer(activity, answerOnScreen(activity) + 1)
            // With index 0 the reward path answers at once, so commit revives on level 1.
            activity.supportFragmentManager.fragments.filterIsInstance<Sudoku4Dialog1>().single().binding.commit.performClick()
            idle()
            // Type 5 followed by commit on Sudoku4Dialog3 moves the game on to level 2.
            activity.showDialog(5, 0)
            idle()
            activity.supportFragmentManager.fragments.filterIsInstance<Sudoku4Dialog3>().single().binding.commit.performClick()
            idle()
            assertEquals("第2关", activity.findViewById<TextView>(R.id.level).text.toString())
            answer(activity, answerOnScreen(activity) + 1)
            // Type 1 on the new wrong-answer dialog is the variant with a revive, offered again on
            // level 2.
            assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<Sudoku4Dialog1>().single().type)
        } finally {
            SocialInsuranceConfig.selectedIndex = selected
        }
    }

    @Test
    fun quittingSavesTheScoreThatTheScoreListShows() {
        val activity = start()
        answer(activity, answerOnScreen(activity))
        idle(1000)
        // Back opens Sudoku4Dialog2, whose commit saves the score and finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<Sudoku4Dialog2>().single().binding.commit.performClick()
        assertTrue(activity.isFinishing)

        val his = Robolectric.buildActivity(Sudu4HisActivity::class.java).setup().get()
        idle()
        // Row 0 of the score list must hold the saved 100 and the entry number 1.
        // findViewHolderForAdapterPosition needs the idle above so the list has laid out.
        val row = his.findViewById<RecyclerView>(R.id.recView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("100分", row.findViewById<TextView>(R.id.score).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.num).text.toString())
    }

    @Test
    fun theWrongAnswerDialogKeepsNumbersWhole() {
        val activity = start()
        // Type 1 with a formula string: the dialog spaces out the operators and keeps 12, 30 and
        // 42 whole.
        activity.showDialog(1, 0, "12+30=42")
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<Sudoku4Dialog1>().single()
        assertEquals("12 + 30 = 42", dialog.binding.info.text.toString().trim())
    }

    @Test
    fun closingTheAllLevelsDialogLeavesTheChallenge() {
        val activity = start()
        // Type 6 is the all-levels dialog, and closing it finishes the challenge.
        activity.showDialog(6, 0)
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<Sudoku4Dialog4>().single().binding.close.performClick()
        assertTrue(activity.isFinishing)
    }
}
