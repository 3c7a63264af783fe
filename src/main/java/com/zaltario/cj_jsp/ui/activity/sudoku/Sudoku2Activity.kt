/*
 * Hosts a web sudoku game in a full-screen WebView and links it to native dialogs and reward-video
 * ads. The page calls JsBridge, which is registered as the JavaScript object "android". showDialog
 * opens a native dialog chosen by type. The player's answer either runs a page function at once,
 * or first plays a reward video and then reports back through seeVideoCallBack. Every call into
 * the page is a javascript: URL passed to loadUrl on baseBind.webView.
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

class Sudoku2Activity : BaseBindActivity<ActivityWebviewCommonBinding>() {
    class JsBridge(private val activity: Sudoku2Activity) {

        /**
         * Confirm from Sudoku2Dialog1. Type 1 restarts through the page's againGame. Types 2 and 3
         * play a reward video and echo the type, so type 3 ends with
         * javascript:seeVideoCallBack(3).
         */
        private fun handleDialogResult(type: Int) {
            if (type != 1) {
                showVideoThenCallback(type)
            } else {
                activity.againGame()
            }
        }

        /**
         * choice 1 is the restart button in Sudoku2Dialog2 and choice 2 the watch-ad button. Type (4
         * or 5) is echoed back to the page after the video.
         */
        private fun handleOneMoreResult(type: Int, choice: Int) {
            if (choice == 1) {
                activity.OneMoreGame()
            } else {
                showVideoThenCallback(type)
            }
        }

        private fun handleAgainResult(result: Int) {
            activity.againGame()
        }

        @JavascriptInterface
        fun finish() {
            context.runOnUiThread(Runnable {
                context.finish()
            })
        }

        val context: Sudoku2Activity
            get() = activity

        /**
         * Annotating the getter exposes it to the page as getStatusBarHeight().
         */
        @get:JavascriptInterface
        val statusBarHeight: Int
            /**
             * 获取状态栏高度
             */
            get() = DensityUtils.getStatusBarHeight(context)

        /**
         * Lets the page ask for a reward video with no native dialog, and hands the type back once
         * the ad loader's callback fires.
         */
        @JavascriptInterface
        fun lookVideo(type: Int) {
            context.runOnUiThread {
            AdLoader(context).showRewardVideo { rewardResult: Any? ->
                seeVideoCallBack(
                    type,
                    rewardResult
                )
            }
            }
        }

        @JavascriptInterface
        fun onBack() {
            // Goes through the dispatcher callback set in initView, so the page steps back in
            // history if it can and the activity finishes otherwise.
            context.runOnUiThread(Runnable {
                context.onBackPressed()
            })
        }



        private fun seeVideoCallBack(type: Int, rewardResult: Any?) {
            context.seeVideoCallBack(type)
        }


        @JavascriptInterface
        fun showDialog(type: Int, timeSeconds: Int, step: Int) {
            // Types 1 to 3 open the confirm dialog, 4 and 5 open the result dialog with time and
            // step count, and 6 opens Sudoku3Dialog4. Any other type is ignored.
            when (type) {
                1, 2, 3 -> Sudoku2Dialog1(type) {
                    handleDialogResult(type)
                }.show(context.supportFragmentManager)

                4, 5 -> Sudoku2Dialog2(type, timeSeconds, step) { choice: Int ->
                    handleOneMoreResult(
                        type, choice
                    )
                }.show(context.supportFragmentManager)

                6 -> Sudoku3Dialog4 { res: Int -> handleAgainResult(res) }.show(
                    context.supportFragmentManager
                )

                else -> {}
            }
        }

        @JavascriptInterface
        fun showIntroductionDialog() {
            Sudoku2IntroductionDialog().showDialog(context.supportFragmentManager)
        }

        /**
         * It does not post to the UI thread itself. In this class it is reached only from dialog
         * click callbacks, which already run there.
         */
        fun showVideoThenCallback(type: Int) {
            AdLoader(context).showRewardVideo { rewardResult: Any? ->
                seeVideoCallBackAfter(
                    type,
                    rewardResult
                )
            }
        }

        private fun seeVideoCallBackAfter(type: Int, rewardResult: Any?) {
            context.seeVideoCallBack(type)
        }
    }

    override fun getViewBinding(): ActivityWebviewCommonBinding
        = ActivityWebviewCommonBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE

        // Takes over every back press: it goes back in web history first and finishes only when
        // there is none left.
        onBackPressedDispatcher.addCallback {
            if (baseBind.webView.canGoBack()) {
                baseBind.webView.goBack()
            } else {
                finish()
            }
        }
        // The query carries the selected index from SocialInsuranceConfig as isShowAd and the
        // token from SudokuActivity.
        baseBind.webView.loadUrl("https://games.example/game/puzzle?isShowAd=" + SocialInsuranceConfig.getSelectedIndex() + "&token=" + SudokuActivity.getToken())
        baseBind.webView.addJavascriptInterface(JsBridge(this), "android")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun OneMoreGame() {
        val url = "javascript:OneMoreGame()"
        baseBind.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun againGame() {
        val url = "javascript:againGame()"
        baseBind.webView.loadUrl(url)
    }

    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
        // pauseTimers acts on all WebViews in the process, so it is paired with resumeTimers in
        // onResume.
        baseBind.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
        baseBind.webView.resumeTimers()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun seeVideoCallBack(type: Int) {
        val url = "javascript:seeVideoCallBack(${type})"
        baseBind.webView.loadUrl(url)
    }
}
