/*
 * Shows the intro screen for the ascending-order number game. It hides the base title bar, pads
 * layTitle below the status bar, builds the rules text with one highlighted phrase, and makes the
 * start button open SmallToLargeDetailActivity.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import app.ads.SpanText
import app.ads.StatusBarUtils
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivitySmallToLargeBinding

class SmallToLargeActivity : BaseBindActivity<ActivitySmallToLargeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)
        baseBind.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val highlightColor = "#ED5D38".toColorInt()
        // Segments are appended in order, and only the middle phrase is followed by
        // setForegroundColor.
        baseBind.info.text = SpanText.newBuilder("屏幕随机散落打乱数字，按")
            .setText("从小到大").setForegroundColor(highlightColor)
            .setText("顺序依次点击数字，全部点对即可通关。")
            .build()
        baseBind.commit.setOnClickListener {
            openActivity(SmallToLargeDetailActivity::class.java)
        }

    }

    override fun getViewBinding(): ActivitySmallToLargeBinding
        = ActivitySmallToLargeBinding.inflate(layoutInflater)

}
