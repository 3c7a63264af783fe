/*
 * Runs a tap game where each level shows nine distinct random numbers in a three-column grid, to
 * be tapped from smallest to largest. The running correct count is saved in SpHelper with today's
 * date, so a same-day reopen resumes after the last cleared level and a new day starts at level 1.
 * startLevel sets the count baseline, reshuffles the grid and restarts a one-second timer on the
 * main Handler. A wrong tap locks input, marks the tile, flashes the expected one and opens a
 * retry dialog after two seconds; clearing all nine opens the next-level dialog.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdLoader
import app.ads.SpHelper
import app.ads.SpanText
import app.ads.StatusBarUtils
import app.util.DurationFormatter
import app.util.SocialInsuranceConfig
import app.util.ViewHelper.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivitySmallToLargeDetailBinding
import org.joda.time.LocalDate

class SmallToLargeDetailActivity : BaseBindActivity<ActivitySmallToLargeDetailBinding>() {

    /**
     * Holds the current level's nine SudokuNumber items, which checkNumber reads and mutates in
     * place.
     */
    private val numberAdapter by lazy { SudokuNumberAdapter() }

    /**
     * Holds the level shown in the header, starting at 1, and is set by startLevel.
     */
    private var currentLevel: Int = 0
    /**
     * Counts correct taps across all levels, so level n runs from (n-1)*9 up to n*9.
     */
    private var answerNum: Int = 0

    /**
     * Returns the saved count only if its date string equals today's LocalDate string. Any other
     * date, or no saved date, yields 0, which means level 1.
     */
    private fun getAnswerNum(): Int {
        val today = LocalDate().toString()
        val lastSaveDate = SpHelper.getString("SmallToLargeAnswerNumDate", "")
        return if (lastSaveDate == today) {
            // 如果是今天的日期，返回保存的数据
            SpHelper.getInt("SmallToLargeAnswerNum", 0)
        } else {
            0
        }
    }

    /**
     * Returns true until today's date has been written under this key, which showDialog does when
     * model 2 is chosen.
     */
    private fun hasRestart(): Boolean {
        val lastSaveDate = SpHelper.getString("hasRestartSmallToLarge", "")
        val today = LocalDate().toString()
        return lastSaveDate != today
    }

    /**
     * This is only called once a level is cleared, so the stored count is always a multiple of 9.
     * For example, 18 is stored after level 2, and initView later turns that back into level 3.
     */
    private fun saveAnswerNum() {
        val today = LocalDate().toString()
        SpHelper.putString("SmallToLargeAnswerNumDate", today)
        SpHelper.putInt("SmallToLargeAnswerNum", answerNum)
    }

    /**
     * Every start or replay of a level goes through here. currentLevel must be set first because
     * the count and both labels derive from it; for example, level 3 gives a count of 18 and the
     * label "正确：18/27".
     */
    private fun startLevel(level: Int) {
        currentLevel = level
        baseBind.level.text = ("关卡" + currentLevel)

        // Resetting to the baseline discards taps from an unfinished attempt, so a replayed level
        // always starts at (level-1)*9.
        answerNum = (currentLevel - 1) * 9
        baseBind.answerNum.text = ("正确：" + answerNum + "/" + (currentLevel * 9))

        updateNumber()
        startTimer()
    }

    /**
     * Uses the main looper so the tick runnable can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts seconds since the current level started, and the dialogs receive it as the time
     * score.
     */
    private var elapsedTime: Int = 0
    private var timerRunnable: Runnable? = null

    /**
     * The previous runnable is removed first so only one tick chain stays alive; otherwise each
     * restart would add another chain and the clock would run faster.
     */
    private fun startTimer() {
        // 取消之前的定时器任务（如果存在）
        timerRunnable?.let {
            handler.removeCallbacks(it)
        }
        // 开始计时器
        elapsedTime=0
        baseBind.time.text = (DurationFormatter.formatDuration(elapsedTime.toLong(), true))

        // Each run reposts itself, forming a chain that ticks about once per second until
        // startTimer or onDestroy removes it.
        timerRunnable = object : Runnable {
            override fun run() {
                elapsedTime++
                baseBind.time.text = (DurationFormatter.formatDuration(elapsedTime.toLong(), true))
                // 每秒更新一次
                handler.postDelayed(this, 1000)
            }
        }
        handler.postDelayed(timerRunnable!!, 1000)
    }


    /**
     * Is false during the two-second window after a wrong tap, and both checkNumber and the
     * restart button ignore input while it is false.
     */
    private var canClick = true
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)
        baseBind.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val highlightColor = "#FF5C03".toColorInt()
        baseBind.info.text = SpanText.newBuilder("按照")
            .setText("从小到大").setCustomSpanMode(highlightColor).setForegroundColor(highlightColor)
            .setText("的顺序点击数字，每点对1个数字，正确数+1，完成每关正确数即可过关。")
            .build()


        // Three columns for nine tiles produce a 3x3 grid.
        baseBind.recView.layoutManager = GridLayoutManager(context, 3)
        baseBind.recView.adapter = numberAdapter
        // Clicks are registered on the num child view, and the tapped view is passed along so a
        // wrong tap can shake it.
        numberAdapter.addChildClickViewIds(R.id.num)
        numberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val number = numberAdapter.getItem(position)
            checkNumber(number, view)
        }
        // With accountType 1, the first restart of the day uses dialog model 2, which records the
        // date and goes through the reward video; later restarts use model 1, a direct replay.
        // Other account types always get model 1.
        baseBind.restart.setDebouncedClickListener {
            if(!canClick)return@setDebouncedClickListener
            if (SocialInsuranceConfig.accountType == 1) {
                if (hasRestart()) {
                    showDialog(2, elapsedTime)
                } else {
                    showDialog(1, elapsedTime)
                }
            } else {
                showDialog(1, elapsedTime)
            }
        }

        // The level is derived from the saved count, so 27 becomes (27/9)+1, which is level 4, and
        // 0 becomes level 1.
        val savedAnswerNum = getAnswerNum()
        currentLevel = (savedAnswerNum/9)+1
        answerNum = savedAnswerNum

        startLevel(level = currentLevel)

    }


    /**
     * Only the smallest untapped number is accepted. Because the nine numbers are distinct,
     * exactly one tile is correct at each step. State 0 means untapped, 1 means tapped correctly
     * and 2 means the wrong tap.
     */
    fun checkNumber(item: SudokuNumber, view: View) {
        // 已正确有的不处理
        if (item.state != 0||!canClick) return
        val untapped = numberAdapter.data.filter { it.state == 0 }
        if (untapped.isEmpty()) return


        // For example, with 3, 8 and 15 left untapped, only 3 passes the check, and tapping 8
        // takes the else branch.
        val min = untapped.minByOrNull { it.num }

        if (item.num == min?.num) {
            item.state = 1
            answerNum++
            numberAdapter.notifyDataSetChanged()
            baseBind.answerNum.text = ("正确：" + answerNum + "/" + (currentLevel * 9))
            // The level is complete once all nine tiles are in state 1; the count then equals
            // currentLevel*9, and that value is saved.
            if (numberAdapter.data.all { it.state == 1 }) {
                saveAnswerNum()
                showNextDialog(0)
            }
        } else {
            // Input is locked before any feedback starts so no tap lands during the two-second
            // delay.
            canClick=false
            item.state = 2
            val clickPosition =
                numberAdapter.data.indexOf(item)
            // Passing a payload routes the rebind to the payload convert, which refreshes only
            // this tile in the error style.
            numberAdapter.notifyItemChanged(
                clickPosition,
                "0"
            )

            if (min != null) {
                val correctPos = numberAdapter.data.indexOf(min)
                if (correctPos != -1) {
                    // The expected tile is styled directly on its view holder rather than through
                    // the adapter. The holder is null when that position has no bound view, and
                    // then no highlight is shown.
                    val holder = baseBind.recView.findViewHolderForAdapterPosition(correctPos)
                    holder?.itemView?.findViewById<View>(R.id.num)?.apply {
                        this.setBackgroundResource(R.drawable.bk_sudoku_num2)
                        this.startAnimation(AnimationUtils.loadAnimation(this@SmallToLargeDetailActivity.context, R.anim.flash))
                    }
                }
            }
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))

            // After two seconds the full rebind gives the highlighted tile its state-based
            // background again, the wrong-tap dialog opens, and input is unlocked.
            baseBind.answerNum.postDelayed({
                numberAdapter.notifyDataSetChanged()
                showDialog(4, elapsedTime)
                canClick=true
            }, 2000)
        }
    }

    /**
     * Shuffling 1..20 and taking the first nine gives nine distinct values in random order, each
     * starting in state 0.
     */
    private fun updateNumber() {
        numberAdapter.setList((1..20).shuffled().take(9).map { SudokuNumber(it) })

    }

    // 数字
    class SudokuNumber(val num: Int, var state: Int = 0) {
        /**
         * Equality and the hash both use num and state, so an item's hash changes whenever its
         * state changes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SudokuNumber) return false

            if (num != other.num) return false
            if (state != other.state) return false

            return true
        }

        override fun hashCode(): Int {
            return 31 * num.hashCode() + state.hashCode()
        }

        override fun toString(): String {
            return "Number(num=$num, state=$state)"
        }

    }

    /**
     * A full bind styles each tile by its state, while a payload bind, used after a wrong tap,
     * applies the same two looks.
     */
    class SudokuNumberAdapter :
        BaseQuickAdapter<SudokuNumber, BaseViewHolder>(R.layout.item_sudoku_num) {

        override fun convert(
            holder: BaseViewHolder,
            item: SudokuNumber
        ) {
            holder.bindNumber(item)
        }

        /**
         * 绑定数字内容
         */
        private fun BaseViewHolder.bindNumber(item: SudokuNumber) {
            setText(R.id.num, item.num.toString())

            // States 0, 1 and any other value share the normal look, and only state 2 gets the
            // fixed error text colour and bk_sudoku_num1.
            when (item.state) {
                0 -> {
                    // 未点击状态
                    getView<TextView>(R.id.num)?.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.color_sudoku_num
                        )
                    )
                    setBackgroundResource(R.id.num, R.drawable.bk_sudoku_num)
                }

                1 -> {
                    // 已点对状态
                    getView<TextView>(R.id.num)?.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.color_sudoku_num
                        )
                    )
                    setBackgroundResource(R.id.num, R.drawable.bk_sudoku_num)
                }

                2 -> {
                    // 游戏结束状态
                    setTextColor(R.id.num, "#D22C2C".toColorInt())
                    setBackgroundResource(R.id.num, R.drawable.bk_sudoku_num1)
                }

                else -> {
                    getView<TextView>(R.id.num)?.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.color_sudoku_num
                        )
                    )
                    setBackgroundResource(R.id.num, R.drawable.bk_sudoku_num)
                }
            }
            // Only state-0 tiles stay enabled, and disabled views deliver no clicks, so tapped
            // tiles stop reaching checkNumber.
            setEnabled(R.id.num, item.state == 0)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: SudokuNumber,
            payloads: List<Any>
        ) {
            // The payload contents are never read here; only the item's state decides the style.
            holder.bindNumberWithPayloads(item, payloads)
        }

        /**
         * 局部刷新时绑定数字内容
         */
        private fun BaseViewHolder.bindNumberWithPayloads(
            item: SudokuNumber,
            payloads: List<Any>
        )
        {
            setText(R.id.num, item.num.toString())
            if(item.state==2){
                setTextColor(R.id.num, "#D22C2C".toColorInt())
                setBackgroundResource(R.id.num, R.drawable.bk_sudoku_num1)
            }else{
                getView<TextView>(R.id.num)?.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color_sudoku_num
                    )
                )
                setBackgroundResource(R.id.num, R.drawable.bk_sudoku_num)
            }
            setEnabled(R.id.num, item.state == 0)
        }

    }


    /**
     * After the reward-video callback, model 0 advances to the next level and every other model
     * replays currentLevel.
     */
    private fun toLookAd(model: Int) {
        AdLoader(context).apply {
            showRewardVideo {
                if (model == 0) {
                    startLevel(currentLevel + 1)
                } else {
                    startLevel(currentLevel)
                }
            }
        }
    }

    /**
     * Model 1 replays the level at once, while model 2 first stores today's date and then goes
     * through toLookAd to replay. Model 4 is the wrong-tap dialog, given the elapsed seconds and
     * the count text minus its prefix, such as "12/18". Model 5 also replays through toLookAd, and
     * other values show nothing.
     */
    fun showDialog(model: Int, score: Int) {
        if (model == 1 || model == 2) {
            Sudoku1Dialog1(model) {
                if (model == 1) {
                    startLevel(level = currentLevel)
                } else {
                    SpHelper.putString("hasRestartSmallToLarge", LocalDate().toString())
                    toLookAd(model)
                }
            }.show(context.supportFragmentManager)
        } else if (model == 4) {
            Sudoku1Dialog3(score, baseBind.answerNum.text.toString().replace("正确：", "")) {
                toLookAd(model)
            }.show(context.supportFragmentManager)
        } else if (model == 5) {
            Sudoku1Dialog1(model) {
                toLookAd(model)
            }.show(context.supportFragmentManager)
        }
    }

    fun showNextDialog(model: Int) {
        // With accountType 1 and a level below 5, advancing goes through the reward video;
        // otherwise, for example after clearing level 5, the next level starts directly.
        val isAgain = SocialInsuranceConfig.accountType == 1
        Sudoku1Dialog2(
            elapsedTime,
            baseBind.answerNum.text.toString().replace("正确：", ""),
            showAd = isAgain
        ) {
            if (isAgain && currentLevel < 5) {
                toLookAd(model)
            } else {
                startLevel(currentLevel + 1)
            }
        }.show(context.supportFragmentManager)
    }

    override fun onDestroy() {
        // Removing the tick chain here stops the runnable from updating the binding after the
        // activity is destroyed.
        timerRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun getViewBinding(): ActivitySmallToLargeDetailBinding
        = ActivitySmallToLargeDetailBinding.inflate(layoutInflater)

}
