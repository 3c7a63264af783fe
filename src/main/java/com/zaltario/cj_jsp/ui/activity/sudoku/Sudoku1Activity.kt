/*
 * Runs a web-page sudoku game in a WebView and links it to native dialogs and rewarded ads. Page
 * scripts call JsBridge to close the screen, go back, read the status bar height or open a dialog.
 * Dialog buttons then either call a page function through againGame, nextLevel or
 * seeVideoCallBack, or first play a rewarded video whose completion calls seeVideoCallBack. The
 * WebView follows the activity's pause, resume and destroy.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import app.ads.AdLoader
import app.ads.DensityUtils
import app.util.SocialInsuranceConfig
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivityWebviewCommonBinding

class Sudoku1Activity : BaseBindActivity<ActivityWebviewCommonBinding>() {

    class JsBridge (val context: Sudoku1Activity) {
        @JavascriptInterface
        fun finish() {
            context.runOnUiThread {
                context.finish()
            }
        }

        @JavascriptInterface
        fun showDialog(type: Int, elapsedTime: Int, num: String) {
            // Type 1 confirms a replay and calls againGame. Types 2 and 5 go through a rewarded
            // ad. Type 4 shows the result with a retry that goes through an ad. Type 6 replays.
            // Any other type shows nothing.
            when (type) {
                1, 2, 5 ->
                    Sudoku1Dialog1(type = type) { _ ->
                        if (type == 1) {
                            context.againGame()
                        } else {
                            showRewardAd(type)
                        }
                    }.show(context.supportFragmentManager)

                4 -> Sudoku1Dialog3(elapsedTime = elapsedTime, num = num) {
                    showRewardAd(type = type)
                }.show(context.supportFragmentManager)

                6 -> Sudoku3Dialog4 { _ ->
                    context.againGame()
                }.show(context.supportFragmentManager)
            }
        }

        /***
         * 显示下一关弹窗
         */
        @JavascriptInterface
        fun showNextDialog(
            type: Int,
            elapsedTime: Int,
            num: String,
            showAd: Boolean,
        ) {
            Sudoku1Dialog2(
                elapsedTime = elapsedTime,
                num = num,
                showAd = showAd
            ) { _ ->
                if (showAd) {
                    showRewardAd(type = type)
                } else {
                    context.nextLevel()
                }
            }.show(context.supportFragmentManager)
        }

        /***
         * 显示广告
         */
        fun showRewardAd(type: Int) {
            // The page learns about the video only through this callback, which forwards the type
            // given to showDialog or showNextDialog.
            AdLoader(activity = context)
                .showRewardVideo {
                    context.seeVideoCallBack(type)
                }
        }

        @JavascriptInterface
        fun onBack() {
            context.runOnUiThread {
                context.onBackPressed()
            }
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return DensityUtils.getStatusBarHeight(context)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
            // 添加返回按钮回调
        onBackPressedDispatcher.addCallback {
            if (baseBind.webView.canGoBack()) {
                baseBind.webView.goBack()
            } else {
                finish()
            }
        }
        val webUrl = "https://sudoku.example/app/game/numberindex?isShowAd=${SocialInsuranceConfig.getSelectedIndex()}&token=${
            SudokuActivity.getToken()
        }"

        baseBind.webView.loadUrl(webUrl)
        baseBind.webView.addJavascriptInterface(
            JsBridge(
                context = this@Sudoku1Activity
            ), "android"
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun againGame() {
        // A javascript: URL runs that function in the current page, so the page must define
        // againGame, nextLevel and seeVideoCallBack.
        baseBind.webView.loadUrl("javascript:againGame()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun nextLevel() {
        baseBind.webView.loadUrl("javascript:nextLevel()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun seeVideoCallBack(type: Int) {
        baseBind.webView.loadUrl("javascript:seeVideoCallBack($type)")
    }

    override fun getViewBinding() = ActivityWebviewCommonBinding.inflate(layoutInflater)

    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers pauses JavaScript timers for all WebViews in the process, and resumeTimers
        // in onResume undoes it.
        baseBind.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers()
    }
}
