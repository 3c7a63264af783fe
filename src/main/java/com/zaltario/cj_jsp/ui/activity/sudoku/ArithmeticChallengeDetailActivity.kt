/*
 * An arithmetic quiz screen with ten levels of ten generated questions each, answered on an
 * on-screen keypad against a per-question countdown. Control runs from initView to startLevel,
 * which generates the question list, and then to updateFormula, which shows the current question
 * and starts the timer. Submitting calls checkAnswer, which either moves on through showCorrect
 * and nextQuestion or opens a dialog through showDialog. The timer ticks on a main-looper handler
 * and freezes while isTimePause is set by any dialog. Revives are spent only inside the
 * rewarded-ad callback, and history is saved through saveSudu4His when the player quits or clears
 * every level.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import app.ads.AdLoader
import app.ads.SpHelper
import app.ads.SpanText
import app.ads.StatusBarUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.Sudu4HisBean
import com.zaltario.cj_jsp.databinding.ActivityArithmeticChallengeDetailBinding
import kotlin.math.roundToInt

/**
 * 口算闯关详情页
 */
class ArithmeticChallengeDetailActivity :
    BaseBindActivity<ActivityArithmeticChallengeDetailBinding>(), View.OnClickListener {

    /**
     * Stays null until initSoundPool builds it; playMediaFile dereferences it with !!, so sounds
     * may only be played after that setup.
     */
    private var mSoundPool: SoundPool? = null
    /**
     * Maps fixed slot keys 1 to 20 to the sample IDs returned by SoundPool.load; playMediaFile
     * turns its codes into these keys.
     */
    private val soundID: HashMap<Int, Int> = HashMap()
    /**
     * Becomes true once any non-empty answer is submitted; saveSudu4His writes nothing while it is
     * false, and a full restart clears it.
     */
    private var isAnswer = false

    private var currentLevel = 1
    /**
     * Zero-based position in currentQuestions; the screen shows it plus one.
     */
    private var currentQuestionIndex = 0
    private var currentScore = 0
    private var remainingTime = 10
    /**
     * Reset to revivePerLevel at every level start and decremented only by the rewarded-ad
     * callback in toLookAd.
     */
    private var reviveChance = 1                  // 剩余可复活次数
    private var currentQuestion: Question? = null
    /**
     * Set on a correct answer so that checkAnswer and onTimeOut ignore further input until
     * updateFormula shows the next question.
     */
    private var isQuestionDone = false
    /**
     * While true, each timer tick reposts itself without counting down, so the seconds left are
     * kept while a dialog is open.
     */
    private var isTimePause = false
    private var currentQuestions: List<Question> = emptyList()

    /**
     * Runs the one-second ticks and the correct-answer delay on the UI thread; onDestroy clears
     * everything posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var timerRunnable: Runnable? = null

    // 关卡配置表：[加减法最小值, 加减法最大值, 乘除法最小值, 乘除法最大值]
    // 10关增量难度
    private val LEVEL_CONFIG = listOf(
        LevelConfig(1, 10, 0, 0),      // 第1关：个位加减，无乘除
        LevelConfig(1, 10, 0, 0),      // 第2关：个位加减
        LevelConfig(10, 50, 0, 0),     // 第3关：十位加减
        LevelConfig(10, 50, 0, 0),     // 第4关：十位加减
        LevelConfig(10, 100, 2, 10),    // 第5关：加减乘除
        LevelConfig(10, 100, 2, 10),    // 第6关：加减乘除
        LevelConfig(100, 999, 10, 100),  // 第7关：三位数加减+100以内乘除
        LevelConfig(100, 999, 10, 100),  // 第8关：三位数加减+100以内乘除
        LevelConfig(100, 999, 10, 999),  // 第9关：三位数加减+1000以内乘除
        LevelConfig(100, 999, 10, 999)   // 第10关：三位数加减+1000以内乘除
    )

    // 全局配置
    private val config = ArithmeticConfig()

    /**
     * A mulMax of 0 is what restricts a level to addition and subtraction in genQuestion.
     */
    data class LevelConfig(
        val addMin: Int,    // 加减法最小值
        val addMax: Int,    // 加减法最大值
        val mulMin: Int,    // 乘除法最小值
        val mulMax: Int      // 乘除法最大值，为0时不出乘除题
    )

    /**
     * The answer is computed when the question is generated, and checkAnswer compares the input
     * against it.
     */
    data class Question(
        val firstOperand: Int,
        val secondOperand: Int,
        val operator: Char,
        val answer: Int
    )

    data class ArithmeticConfig(
        val questionsPerLevel: Int = 10,
        val timePerQuestion: Int = 10,
        val scorePerCorrect: Int = 100,
        val revivePerLevel: Int = 1,
        val totalLevel: Int = 10
    )

    // ==================== 问题生成 ====================

    /**
     * 根据题目在关卡中的序号，计算难度因子（最大为1）
     */
    private fun diffFactor(qIdx: Int, totalInLevel: Int): Float {
        // With a single question there is no ramp, so the factor stays at the easiest end.
        if (totalInLevel <= 1) return 0f
        // Grows linearly across the level: with 10 questions, index 0 gives 0, index 4 gives 4/9 ≈
        // 0.44 and index 9 gives 1.
        return minOf(1f, qIdx / (totalInLevel - 1f))
    }

    /**
     * 在 [low..high] 区间内，根据因子从范围起点滑向终点
     */
    private fun scale(low: Int, midLow: Int, midHigh: Int, high: Int, factor: Float): Int {
        // The window's lower bound slides from low toward midHigh and its upper bound from midLow
        // toward high. With 10, 30, 30, 50, a factor of 0 draws from 10..30, 0.5 draws from
        // 20..40, and 1 draws from 30..50.
        val f = factor.coerceIn(0f, 1f)
        val from = (low + (midHigh - low) * f).roundToInt()
        val to = (midLow + (high - midLow) * f).roundToInt()
        // The bounds are ordered so that rnd always gets a non-empty inclusive range.
        return rnd(minOf(from, to), maxOf(from, to))
    }

    /**
     * 生成一道题目
     * qIdxInLevel: 当前是关卡中的第几题（0~N-1）
     * totalInLevel: 关卡总题数
     */
    private fun genQuestion(level: Int, qIdxInLevel: Int, totalInLevel: Int): Question {
        val factor = diffFactor(qIdxInLevel, totalInLevel)
        // Levels past the table reuse its last entry.
        val lc = LEVEL_CONFIG[minOf(level - 1, LEVEL_CONFIG.size - 1)]

        val addMin = lc.addMin; val addMax = lc.addMax
        val mulMin = lc.mulMin; val mulMax = lc.mulMax
        // 过渡区间：前半段取 min~mid 的低难度，后半段取 mid~max 的高难度
        val addMid = (addMin + addMax) / 2
        val mulMid = (mulMin + mulMax) / 2

        // Levels 1 to 4 have mulMax 0, so their questions use only + and −.
        val isOpLevel = mulMax > 0
        val op = if (isOpLevel) listOf('+', '-', '\u00d7', '\u00f7').random() else listOf('+', '-').random()

        var operand1: Int; var operand2: Int
        when {
            op == '+' || op == '-' -> {
                operand1 = scale(addMin, addMid, addMid, addMax, factor)
                operand2 = scale(addMin, addMid, addMid, addMax, factor)
                // Swaps the operands so that a subtraction never gives a negative answer.
                if (op == '-' && operand2 > operand1) { val t = operand1; operand1 = operand2; operand2 = t }
            }
            op == '\u00d7' -> {
                operand1 = scale(mulMin, mulMid, mulMid, mulMax, factor)
                operand2 = scale(mulMin, mulMid, mulMid, mulMax, factor)
            }
            else -> {
                // Division is built backwards: the divisor is drawn first and the dividend is
                // divisor times a second draw. For example, a divisor of 4 and a draw of 7 give 28
                // ÷ 4 = 7, so the quotient is always a whole number.
                operand2 = scale(mulMin, mulMid, mulMid, mulMax, factor)
                operand1 = operand2 * scale(mulMin, mulMid, mulMid, mulMax, factor)
            }
        }

        // Every level that uses × and ÷ has a mulMin of at least 2, so the divisor drawn above is
        // never 0 there.
        val answer = when (op) {
            '+' -> operand1 + operand2
            '-' -> operand1 - operand2
            '\u00d7' -> operand1 * operand2
            '\u00f7' -> if (operand2 != 0) operand1 / operand2 else 0
            else -> operand1 + operand2
        }

        return Question(operand1, operand2, op, answer)
    }

    /** 生成一关所有题目 */
    private fun genLevelQuestions(level: Int, count: Int): List<Question> {
        val list = mutableListOf<Question>()
        for (i in 0 until count) {
            var q = genQuestion(level, i, count)
            // Redraws only while the question matches the one just before it, so two identical
            // questions in a row are avoided but an earlier one can repeat.
            while (i > 0 && list[i - 1].firstOperand == q.firstOperand
                && list[i - 1].secondOperand == q.secondOperand
                && list[i - 1].operator == q.operator) {
                q = genQuestion(level, i, count)
            }
            list.add(q)
        }
        return list
    }

    /**
     * Both ends are inclusive.
     */
    private fun rnd(min: Int, max: Int): Int = (min..max).random()

    // ==================== 音效 ====================
    private fun initSoundPool() {
        try {
            // Builds a pool of up to 30 simultaneous streams, routed with the media (music) stream
            // type.
            mSoundPool = SoundPool.Builder()
                .setMaxStreams(30)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                .build()
            soundID[1] = mSoundPool!!.load(context, R.raw.bai, 1)
            soundID[2] = mSoundPool!!.load(context, R.raw.clear, 1)
            soundID[3] = mSoundPool!!.load(context, R.raw.click, 1)
            soundID[4] = mSoundPool!!.load(context, R.raw.delete, 1)
            soundID[5] = mSoundPool!!.load(context, R.raw.equal, 1)
            soundID[6] = mSoundPool!!.load(context, R.raw.fu, 1)
            soundID[7] = mSoundPool!!.load(context, R.raw.minus, 1)
            soundID[8] = mSoundPool!!.load(context, R.raw.multiply, 1)
            // The digit sounds sit at keys 9 to 18, which is the digit plus 9; key 19 is the
            // correct-answer sound and key 20 the failure sound.
            soundID[9] = mSoundPool!!.load(context, R.raw.num0, 1)
            soundID[10] = mSoundPool!!.load(context, R.raw.num1, 1)
            soundID[11] = mSoundPool!!.load(context, R.raw.num2, 1)
            soundID[12] = mSoundPool!!.load(context, R.raw.num3, 1)
            soundID[13] = mSoundPool!!.load(context, R.raw.num4, 1)
            soundID[14] = mSoundPool!!.load(context, R.raw.num5, 1)
            soundID[15] = mSoundPool!!.load(context, R.raw.num6, 1)
            soundID[16] = mSoundPool!!.load(context, R.raw.num7, 1)
            soundID[17] = mSoundPool!!.load(context, R.raw.num8, 1)
            soundID[18] = mSoundPool!!.load(context, R.raw.num9, 1)
            soundID[19] = mSoundPool!!.load(context, R.raw.game_true, 1)
            soundID[20] = mSoundPool!!.load(context, R.raw.game_end, 1)
        } catch (e: Exception) {
            // A failure here is only printed, and the screen carries on without further sound
            // setup.
            e.printStackTrace()
        }
    }

    /**
     * Code -2 plays the failure sound, -1 the correct sound and 0 to 9 the matching key sound; any
     * other code plays nothing.
     */
    private fun playMediaFile(code: Int) {
        when (code) {
            -2 -> mSoundPool!!.play(soundID[20]!!, 1f, 1f, 0, 0, 1f)
            -1 -> mSoundPool!!.play(soundID[19]!!, 1f, 1f, 0, 0, 1f)
            0 -> mSoundPool!!.play(soundID[9]!!, 1f, 1f, 0, 0, 1f)
            1 -> mSoundPool!!.play(soundID[10]!!, 1f, 1f, 0, 0, 1f)
            2 -> mSoundPool!!.play(soundID[11]!!, 1f, 1f, 0, 0, 1f)
            3 -> mSoundPool!!.play(soundID[12]!!, 1f, 1f, 0, 0, 1f)
            4 -> mSoundPool!!.play(soundID[13]!!, 1f, 1f, 0, 0, 1f)
            5 -> mSoundPool!!.play(soundID[14]!!, 1f, 1f, 0, 0, 1f)
            6 -> mSoundPool!!.play(soundID[15]!!, 1f, 1f, 0, 0, 1f)
            7 -> mSoundPool!!.play(soundID[16]!!, 1f, 1f, 0, 0, 1f)
            8 -> mSoundPool!!.play(soundID[17]!!, 1f, 1f, 0, 0, 1f)
            9 -> mSoundPool!!.play(soundID[18]!!, 1f, 1f, 0, 0, 1f)
        }
    }

    // ==================== 关卡控制 ====================
    private fun startLevel(level: Int) {
        // The score is not reset here, so it carries over from level to level; only revives and
        // the question index start fresh.
        currentLevel = level
        reviveChance = config.revivePerLevel
        currentQuestionIndex = 0
        currentQuestions = genLevelQuestions(level, config.questionsPerLevel)
        baseBind.level.text = "第${level}关"
        updateFormula()
    }

    private fun nextQuestion() {
        // Stops the timer first so that no stale tick can time out while the screen changes
        // question.
        stopTimer()
        baseBind.answer.setText("")
        // After the tenth question the index reaches questionsPerLevel, so the last level opens
        // dialog 6 and any other level opens dialog 5.
        currentQuestionIndex++

        if (currentQuestionIndex >= config.questionsPerLevel) {
            if (currentLevel >= config.totalLevel) {
                showDialog(6, 0)
            } else {
                showDialog(5, 0)
            }
        } else {
            updateFormula()
        }
    }

    // ==================== 计分 & 判定 ====================
    private fun checkAnswer() {
        // Ignores taps after the question is already solved, for example during the one-second
        // correct overlay.
        if (isQuestionDone) return
        val input = baseBind.answer.text.toString().trim()
        if (input.isEmpty()) {
            ToastUtils.showShort("请输入答案")
            return
        }
        isAnswer = true
        // Any input that does not parse as an Int is judged as 0.
        val userAnswer = input.toIntOrNull() ?: 0
        val q = currentQuestion
        if (q != null && userAnswer == q.answer) {
            // Set before the timer stops so that a tick already in progress cannot also report a
            // timeout.
            isQuestionDone = true
            stopTimer()
            currentScore += config.scorePerCorrect
            updateScore(currentScore)
            if (SpHelper.getBoolean("ArithmeticChallengeVoice", true)) playMediaFile(-1)
            showCorrect()
        } else {
            if (SpHelper.getBoolean("ArithmeticChallengeVoice", true)) playMediaFile(-2)
            // Shows the solution, for example "12+7=19"; the question stays unsolved, and
            // showDialog pauses the timer.
            val answer = q?.let { "${it.firstOperand}${it.operator}${it.secondOperand}=${it.answer}" } ?: ""
            // Once the single revive is spent, the next mistake gets the no-revive dialog.
            val type = if (reviveChance > 0) 1 else 3  // 1=可复活，3=不可复活
            showDialog(type, currentScore, answer)
        }
    }

    private fun showCorrect() {
        baseBind.layYes.visibility = View.VISIBLE
        // Shows the confirmation for one second and then advances to the next question.
        handler.postDelayed({
            baseBind.layYes.visibility = View.GONE
            nextQuestion()
        }, 1000)
    }

    // ==================== 计时器 ====================
    private fun startTimer() {
        // Stopping first guarantees that only one tick runnable is ever scheduled.
        stopTimer()
        remainingTime = config.timePerQuestion
        updateTime(remainingTime)

        timerRunnable = object : Runnable {
            override fun run() {
                if (isTimePause) {
                    handler.postDelayed(this, 1000)
                    return
                }
                // With 10 seconds, the first tick after one second shows 9, and the tenth tick
                // reaches 0 and calls onTimeOut.
                remainingTime--
                if (remainingTime > 0) {
                    updateTime(remainingTime)
                    handler.postDelayed(this, 1000)
                } else {
                    updateTime(remainingTime)
                    onTimeOut()
                }
            }
        }
        handler.postDelayed(timerRunnable!!, 1000)
    }

    private fun stopTimer() {
        timerRunnable?.let { handler.removeCallbacks(it) }
        timerRunnable = null
    }

    private fun onTimeOut() {
        // Ignores a timeout that arrives after the question was solved, while paused, or after the
        // timer was stopped.
        if (isQuestionDone || isTimePause) return
        if (timerRunnable == null) return
        if (SpHelper.getBoolean("ArithmeticChallengeVoice", true)) playMediaFile(-2)
        // Type 2 offers a revive and type 3 ends the run.
        val type = if (reviveChance > 0) 2 else 3  // 2=可复活，3=不可复活
        showDialog(type, currentScore)
    }

    // ==================== 广告 ====================
    private fun toLookAd(dialogType: Int) {
        // Runs on the UI thread. Only when the reward is granted does the code unpause, spend a
        // revive, clear the input and restart the same question with the full time.
        context.runOnUiThread {
            AdLoader(context)
                .showRewardVideo {
                    isTimePause = false
                    reviveChance--
                    baseBind.answer.setText("")
                    startTimer()
                }
        }
    }

    // ==================== UI ====================
    override fun getViewBinding(): ActivityArithmeticChallengeDetailBinding {
        return ActivityArithmeticChallengeDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)

        // Catches system back and shows the quit dialog instead of closing the screen.
        onBackPressedDispatcher.addCallback {
            showDialog(4, 0)
        }

        updateVoice()
        updateScore(currentScore)
        initSoundPool()
        // Starts level 1, which shows the first question and starts its countdown.
        startLevel(currentLevel)

        baseBind.voice.setOnClickListener(this)
        baseBind.back.setOnClickListener(this)
        baseBind.btnSeven.setOnClickListener(this)
        baseBind.btnEight.setOnClickListener(this)
        baseBind.btnNine.setOnClickListener(this)
        baseBind.btnFour.setOnClickListener(this)
        baseBind.btnFive.setOnClickListener(this)
        baseBind.btnSix.setOnClickListener(this)
        baseBind.btnOne.setOnClickListener(this)
        baseBind.btnTwo.setOnClickListener(this)
        baseBind.btnThree.setOnClickListener(this)
        baseBind.btnZero.setOnClickListener(this)
        baseBind.btnBack.setOnClickListener(this)
        baseBind.commit.setOnClickListener(this)
        // An empty listener makes the confirmation overlay clickable, so taps that land on it are
        // consumed.
        baseBind.layYes.setOnClickListener { }
    }

    override fun onClick(view: View) {
        when (view) {
            // Sends the header back button through the same callback, so it also opens the quit
            // dialog.
            baseBind.back -> onBackPressedDispatcher.onBackPressed()
            baseBind.voice -> {
                // Flips the sound setting, which defaults to on, and updateVoice then refreshes
                // the icon.
                SpHelper.putBoolean("ArithmeticChallengeVoice", !SpHelper.getBoolean("ArithmeticChallengeVoice", true))
                updateVoice()
            }
            baseBind.btnZero -> inputNum(0)
            baseBind.btnOne -> inputNum(1)
            baseBind.btnTwo -> inputNum(2)
            baseBind.btnThree -> inputNum(3)
            baseBind.btnFour -> inputNum(4)
            baseBind.btnFive -> inputNum(5)
            baseBind.btnSix -> inputNum(6)
            baseBind.btnSeven -> inputNum(7)
            baseBind.btnEight -> inputNum(8)
            baseBind.btnNine -> inputNum(9)
            baseBind.btnBack -> {
                val old = baseBind.answer.text.toString()
                if (old.isNotEmpty()) {
                    // When the field shows "0", backspace does nothing.
                    if (old == "0") return
                    var nv: String = old.dropLast(1)
                    // A lone "-" left after deleting is cleared as well.
                    if (nv.isEmpty() || nv == "-") nv = ""
                    baseBind.answer.setText(nv)
                }
            }
            baseBind.commit -> {
                // The pulse animation is visual only; checkAnswer runs at once, without waiting
                // for it.
                view.animate()
                    .scaleX(1.1f).scaleY(1.1f)
                    .setDuration(100)
                    .withEndAction {
                        view.animate()
                            .scaleX(1.0f).scaleY(1.0f)
                            .setDuration(100)
                            .start()
                    }
                    .start()
                checkAnswer()
            }
        }
    }

    private fun inputNum(num: Int) {
        // The key sound plays even when the digit is then refused by the length cap.
        if (SpHelper.getBoolean("ArithmeticChallengeVoice", true)) playMediaFile(num)
        val old = baseBind.answer.text.toString()
        // Caps the answer at 8 digits.
        if (old.length >= 8) return
        // A leading zero is replaced, so "0" followed by 5 gives "5" rather than "05".
        val nv = if (old == "0") num.toString() else old + num
        baseBind.answer.setText(nv)
    }

    private fun updateFormula() {
        // Does nothing when the list is empty or the index is already past the end.
        if (currentQuestions.isEmpty() || currentQuestionIndex >= currentQuestions.size) return
        val q = currentQuestions[currentQuestionIndex]
        currentQuestion = q
        isQuestionDone = false
        baseBind.formula.text = "${q.firstOperand}${q.operator}${q.secondOperand}=?"
        baseBind.topicNum.text = "第${currentQuestionIndex + 1}题"
        // The bar counts questions, so the third question shows 3 of 10.
        baseBind.probar.max = config.questionsPerLevel
        baseBind.probar.progress = currentQuestionIndex + 1
        // Every question that is shown restarts the countdown at the full time.
        startTimer()
    }

    private fun updateTime(time: Int) {
        baseBind.time.text = SpanText.newBuilder(time.toString())
            .setBold()
            .setText("s")
            .setTextSize(11)
            .build()
    }

    private fun updateScore(score: Int) {
        baseBind.score.text = SpanText.newBuilder("成绩：")
            .setBold()
            .setText("${score}分")
            .setForegroundColor(Color.parseColor("#FF5C03"))
            .build()
    }

    private fun updateVoice() {
        val on = SpHelper.getBoolean("ArithmeticChallengeVoice", true)
        baseBind.voice.setImageResource(
            if (on) R.drawable.img_sudoku52 else R.drawable.img_sudoku53
        )
    }

    override fun onDestroy() {
        // Removes the pending ticks and any pending correct-answer delay so that nothing touches
        // the views after the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
        timerRunnable = null
        super.onDestroy()
        // Frees the sound pool after the base class has finished its own cleanup.
        mSoundPool?.release()
    }

    // ==================== 弹窗 ====================

    /**
     * 显示游戏过程中的各类对话框
     * @param type 1=可复活回答错误, 2=可复活超时, 3=不可复活（答错/超时通用）,
     *             4=主动退出, 5=过关, 6=全通通关
     */
    fun showDialog(type: Int, score: Int, formula: String = "") {
        // Every dialog sets isTimePause first so the countdown freezes behind it.
        when (type) {
            1, 2, 3 -> {
                isTimePause = true
                // A choice of 1 goes to the rewarded ad; any other choice saves history and closes
                // the screen.
                Sudoku4Dialog1(type, score, formula) { choice ->
                    if (choice == 1) {
                        toLookAd(type)
                    } else {
                        saveSudu4His()
                        finish()
                    }
                }.show(context.supportFragmentManager)
            }
            4 -> {
                isTimePause = true
                Sudoku4Dialog2(score) {
                    // Closing this dialog only unpauses, so play continues with the time that was
                    // left.
                    isTimePause = false
                }.show(context.supportFragmentManager)
            }
            5 -> {
                isTimePause = true
                Sudoku4Dialog3 {
                    // startLevel starts the new timer while the pause flag is still set, and its
                    // ticks begin counting once the flag is cleared on the next line.
                    startLevel(currentLevel + 1)
                    isTimePause = false
                }.show(context.supportFragmentManager)
            }
            6 -> {
                isTimePause = true
                // The run is saved before the restart clears the score and isAnswer.
                saveSudu4His()
                Sudoku4Dialog4 {
                    isTimePause = false
                    currentLevel = 1
                    currentQuestionIndex = 0
                    currentScore = 0
                    updateScore(0)
                    isAnswer = false
                    startLevel(currentLevel)
                }.show(context.supportFragmentManager)
            }
            else -> {}
        }
    }

    // ==================== 保存历史 ====================

    fun saveSudu4His() {
        if (!isAnswer) return
        // Each correct answer adds scorePerCorrect, so this equals the number of correct answers
        // across all levels; 2300 points give 23.
        val winStar = currentScore / config.scorePerCorrect  // 几题满分就几星
        Sudu4HisBean(winStar, currentScore, System.currentTimeMillis())
            .save()
    }

}
