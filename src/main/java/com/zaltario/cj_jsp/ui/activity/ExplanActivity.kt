/*
 * Shows a titled web page in a scroll view, under a custom header that sits on top of the content.
 * The title and address come from intent extras. The web view is pushed down below the status bar
 * and header, and the header turns opaque once scrolling passes a threshold. The web view's pause,
 * resume and destroy calls follow the activity lifecycle.
 */
package com.zaltario.cj_jsp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.DensityUtils
import app.ads.StatusBarUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityExplanBinding

class ExplanActivity : BaseBindActivity<ActivityExplanBinding>() {

    var url = ""

    override fun initView(savedInstanceState: Bundle?) {
        val mTitle = intent.getStringExtra("title")
        initTitleBar("", 0, false, false)
        // The base title bar is hidden, and the layout's own layTitle header with its back button
        // takes its place.
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val layoutParams = baseBind.webView.layoutParams as FrameLayout.LayoutParams
        // The margin is the status bar height plus actionBarHeight plus 20dp, so page content
        // starts below the overlaid header.
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(this) + resources.getDimensionPixelSize(R.dimen.actionBarHeight) + DensityUtils.dpToPx(this.context, 20f)
        StatusBarUtils.setTopPadding(this, baseBind.layTitle)
        baseBind.title.text = mTitle
        baseBind.webView.setBackgroundColor(Color.TRANSPARENT)
        baseBind.webView.loadUrl(intent.getStringExtra("url") ?: "")

        val start = DensityUtils.dpToPx(this.context, 40f)

        // The title bar becomes opaque once the content has scrolled past the threshold
        baseBind.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= start) {
                baseBind.layTitle.setBackgroundColor(Color.parseColor("#16274D"))
            } else {
                baseBind.layTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }


    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers acts on every WebView in the process, so it must be paired with resumeTimers
        // in onResume.
        baseBind.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers()
    }

    override fun getViewBinding(): ActivityExplanBinding {
        return ActivityExplanBinding.inflate(LayoutInflater.from(this))
    }
}
