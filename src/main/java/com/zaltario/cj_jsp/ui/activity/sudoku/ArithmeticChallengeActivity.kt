/*
 * Shows the intro screen for the arithmetic challenge. It hides the base title bar, pads the
 * custom header below the status bar and builds the rules text with two highlighted phrases. It
 * also wires three buttons: back goes to the back dispatcher, history opens Sudu4HisActivity, and
 * start opens ArithmeticChallengeDetailActivity.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import app.ads.SpanText
import app.ads.StatusBarUtils
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityArithmeticChallengeBinding

class ArithmeticChallengeActivity : BaseBindActivity<ActivityArithmeticChallengeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        // The generic title bar from initTitleBar is hidden so layTitle acts as the header, and
        // setTopPadding keeps that header clear of the status bar.
        titleBar.visibility = View.GONE
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)
        baseBind.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        baseBind.history.setOnClickListener { openActivity(Sudu4HisActivity::class.java) }

        val highlightColor = "#ED5D38".toColorInt()
        // The rules text is built by appending segments in order, and a setForegroundColor call
        // follows each of the two phrases meant to stand out.
        baseBind.info.text = SpanText.newBuilder("每关随机生成")
            .setText("10道计算").setForegroundColor(highlightColor)
            .setText("题，全部").setText("回答正确").setForegroundColor(highlightColor)
            .setText("就能解锁下一关，持续答题闯关，突破你的脑力极限。")
            .build()

        baseBind.commit.setOnClickListener {
            openActivity(ArithmeticChallengeDetailActivity::class.java)
        }

    }

    override fun getViewBinding(): ActivityArithmeticChallengeBinding
        = ActivityArithmeticChallengeBinding.inflate(layoutInflater)

}
