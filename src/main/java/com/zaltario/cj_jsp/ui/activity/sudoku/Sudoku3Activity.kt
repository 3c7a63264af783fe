/*
 * Hosts a web-based Sudoku game in a WebView and bridges it to native dialogs and rewarded-video
 * ads. The page loads with the ad-mode index and a token as query parameters. It also gets a
 * JsBridge object named android that it uses to call into the app. Native dialogs that the page
 * opens report results back by loading javascript: URLs, which invoke page functions such as
 * seeVideoCallBack, againGame, nextLevel and closeCallBack. Back presses walk the WebView history
 * before the activity closes.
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

class Sudoku3Activity : BaseBindActivity<ActivityWebviewCommonBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        // Back first pops the WebView's own history, and the activity finishes only when no
        // history is left.
        onBackPressedDispatcher.addCallback {
            if (baseBind.webView.canGoBack()) {
                baseBind.webView.goBack()
            } else {
                finish()
            }
        }

        // The same getSelectedIndex() value sent here as isShowAd also decides, in showDialog,
        // whether replaying needs a video.
        baseBind.webView.loadUrl("https://game.example/sudoku/index?isShowAd=${SocialInsuranceConfig.getSelectedIndex()}&token=${SudokuActivity.getToken()}")

        baseBind.webView.addJavascriptInterface(JsBridge(this), "android")
    }

    override fun getViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun seeVideoCallBack(type: Int) {
        // For example, type 4 produces javascript:seeVideoCallBack(4), which tells the page which
        // dialog's video was watched.
        baseBind.webView.loadUrl("javascript:seeVideoCallBack($type)")
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun againGame() {
        baseBind.webView.loadUrl("javascript:againGame()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun nextLevel() {
        baseBind.webView.loadUrl("javascript:nextLevel()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun closeCallBack() {
        baseBind.webView.loadUrl("javascript:closeCallBack()")
    }

    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers stops JavaScript timers for every WebView in the process, so it is paired
        // with resumeTimers in onResume.
        baseBind.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers()
    }

    class JsBridge(val context: Sudoku3Activity) {
        /**
         * 获取状态栏高度
         */
        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return DensityUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun finish() {
            // JavascriptInterface methods are called on a WebView background thread, so calls into
            // the activity are posted to the UI thread.
            context.runOnUiThread {
                context.finish()
            }
        }

        @JavascriptInterface
        fun onBack() {
            context.runOnUiThread {
                context.onBackPressed()
            }
        }

        // 看完激励视频后把弹窗类型回传给页面
        fun watchRewardVideo(dialogType: Int) {
            AdLoader(context).showRewardVideo {
                context.seeVideoCallBack(dialogType)
            }
        }

        @JavascriptInterface
        fun showDialog(dialogType: Int, type: Int) {
            // A dialogType value not listed here opens nothing.
            when (dialogType) {
                // 提示、重玩、擦除次数
                1, 2, 3 -> {
                    Sudoku3Dialog1(type = dialogType) {
                        watchRewardVideo(dialogType)
                    }.show(context.supportFragmentManager)
                }

                4 -> {
                    // On confirm, an index of 1 shows a rewarded video and then calls
                    // seeVideoCallBack(4); any other index calls againGame straight away.
                    Sudoku3Dialog2(type.toLong()) {
                        if (SocialInsuranceConfig.getSelectedIndex() == 1) {
                            watchRewardVideo(dialogType)
                        } else {
                            context.againGame()
                        }
                    }.show(context.supportFragmentManager)
                }

                5 -> {
                    Sudoku3Dialog3(type.toLong()) {
                        // The dialog reports a choice: 1 advances to the next level, 2 plays a
                        // video and then calls seeVideoCallBack(5), and 3 tells the page the
                        // dialog closed. Other values are ignored.
                        when (it) {
                            1 -> {
                                context.nextLevel()
                            }

                            2 -> {
                                watchRewardVideo(dialogType)
                            }

                            3 -> {
                                context.closeCallBack()
                            }
                        }
                    }.show(context.supportFragmentManager)
                }

                6 -> {
                    Sudoku3Dialog4 {
                        context.againGame()
                    }.show(context.supportFragmentManager)
                }
            }
        }

        @JavascriptInterface
        fun showIntroductionDialog() {
            Sudoku3IntroductionDialog().also {
                it.showDialog(context.supportFragmentManager)
            }
        }
    }
}
