/*
 * Runs a web-page game in a WebView and registers JsBridge under the name "android", so the page
 * can close the screen, go back, read the status bar height, play digit sounds, save a finished
 * level, open the history screen and ask for native dialogs. Dialog choices go back into the page
 * through activity methods that load javascript: URLs, such as ContinueGame, nextLevel, againGame,
 * saveGame and seeVideoCallBack. initView loads the SoundPool samples into soundID, playMediaFile
 * plays them, and onDestroy releases the pool. The back button asks the page to exit while the
 * WebView has history, and otherwise finishes the activity.
 */
package com.zaltario.cj_jsp.ui.activity.sudoku

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import app.ads.ActivityChecker
import app.ads.AdLoader
import app.ads.DensityUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.common.bean.Sudu4HisBean
import com.zaltario.cj_jsp.databinding.ActivityWebviewCommonBinding
import com.zaltario.cj_jsp.ui.activity.SplashActivity

class Sudoku4Activity : BaseBindActivity<ActivityWebviewCommonBinding>() {
    private var mSoundPool: SoundPool? = null
    /**
     * Maps keys 1 to 19 to the sample ids that SoundPool.load returns; playMediaFile only reads
     * keys 9 to 19.
     */
    private val soundID: HashMap<Int, Int> = HashMap()

    class JsBridge(private val context: Sudoku4Activity) {

        fun getContext(): Sudoku4Activity = context

        /**
         * 返回首页
         */
        @JavascriptInterface
        fun finish() {
            context.runOnUiThread { context.finish() }
        }

        /**
         * 返回
         */
        @JavascriptInterface
        fun onBack() {
            // onBackPressed goes through the dispatcher callback set in initView, so the page
            // reaches exitGame while the WebView can still go back.
            context.runOnUiThread { context.onBackPressed() }
        }

        /**
         * 获取状态栏高度
         */
        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return DensityUtils.getStatusBarHeight(context)
        }

        /**
         * 读数字
         * @param num 数字
         */
        @JavascriptInterface
        fun playNumVoice(num: Int) {
            // Switches to the UI thread before playing, because the sound pool is created and
            // released on that thread.
            context.runOnUiThread { context.playMediaFile(num) }
        }

        /**
         * 保存记录
         * @param level 难度
         * @param time 完成游戏时间
         */
        @JavascriptInterface
        fun saveSudu4His(level: Int, time: Int) {
            // Runs on the bridge thread, so save() also runs off the main thread; the timestamp is
            // taken at the moment of the call.
            LogUtils.i("测试", "${time}")
            val sudu4HisBean = Sudu4HisBean(level, time, System.currentTimeMillis())
            sudu4HisBean.save()
        }

        /**
         * 1、2、3 打开弹框1，4 打开弹框2，5 打开弹框3，6 打开弹框4
         */
        @JavascriptInterface
        fun showDialog(type: Int, time: Int) {
            when (type) {
                1, 2, 3 -> {
                    // time becomes the dialog's minutes. A choice of 1 asks for a reward video,
                    // and any other choice tells the page to save and then steps the WebView back
                    // one history entry.
                    Sudoku4Dialog1(type, time) { choice ->
                        // 不看视频时保存并返回
                        if (choice != 1) {
                            context.saveGame()
                            context.baseBind.webView.goBack()
                        } else {
                            requestVideo(type)
                        }
                    }.show(context.supportFragmentManager)
                }

                4 -> {
                    // The dialog callback only resumes the game in the page. It still goes through
                    // runOnUiThread, even though the other dialog callbacks call the activity
                    // directly.
                    Sudoku4Dialog2(time) {
                        context.runOnUiThread { context.ContinueGame() }
                    }.show(context.supportFragmentManager)
                }

                5 -> {
                    Sudoku4Dialog3 {
                        context.nextLevel()
                    }.show(context.supportFragmentManager)
                }

                6 -> {
                    Sudoku4Dialog4 { context.againGame() }.show(context.supportFragmentManager)
                }
            }
        }

        // This method has no @JavascriptInterface, so only native code calls it, here from the
        // type 1 to 3 dialog.
        fun requestVideo(type: Int) {
            context.runOnUiThread {
                // seeVideoCallBack(type) runs whatever success is, and returns the dialog type so
                // the page knows which dialog the video belonged to.
                AdLoader(context).showRewardVideo { success -> context.seeVideoCallBack(type) }
            }
        }

        @JavascriptInterface
        fun toHis() {
            context.runOnUiThread {
                context.openActivity(Sudu4HisActivity::class.java)
            }
        }
    }

    private fun initSoundPool() {
        try {
            // Allows up to 30 streams at once on the music stream type. load is asynchronous, so a
            // play that comes before its sample has finished loading gives no sound.
            mSoundPool = SoundPool.Builder().setMaxStreams(30).setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            ).build()
            // Keys 1 to 8 are loaded here but no code in this file plays them.
            soundID[1] = mSoundPool!!.load(context, R.raw.bai, 1)
            soundID[2] = mSoundPool!!.load(context, R.raw.clear, 1)
            soundID[3] = mSoundPool!!.load(context, R.raw.click, 1)
            soundID[4] = mSoundPool!!.load(context, R.raw.delete, 1)
            soundID[5] = mSoundPool!!.load(context, R.raw.equal, 1)
            soundID[6] = mSoundPool!!.load(context, R.raw.fu, 1)
            soundID[7] = mSoundPool!!.load(context, R.raw.minus, 1)
            soundID[8] = mSoundPool!!.load(context, R.raw.multiply, 1)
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
            soundID[19] = mSoundPool!!.load(context, R.raw.game_end, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Digit n plays key n + 9 (3 -> key 12 -> num3), -1 plays key 19 (game_end), and other values
     * play nothing. Needs initSoundPool to have filled the pool.
     */
    private fun playMediaFile(num: Int) {
        when (num) {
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
            -1 -> mSoundPool!!.play(soundID[19]!!, 1f, 1f, 0, 0, 1f)
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        // isShowAd is 1 only when ads are enabled for slot 1 and at least one ActivityChecker test
        // passes, otherwise 0. The token comes from SudokuActivity.
        baseBind.webView.loadUrl(
            "https://games.example/Jsq/game/arithmetic?isShowAd=" + (if ((SplashActivity.isAdEnable(
                    1
                ) && (ActivityChecker.isAdAllowed(this) || ActivityChecker.isAdAvailable(this))
            )
            ) 1 else 0) + "&token=" + SudokuActivity.getToken()
        )
        // The page calls the bridge by this name, for example android.playNumVoice(3).
        baseBind.webView.addJavascriptInterface(JsBridge(this), "android")
        // This replaces the default back handling. With history it calls the page's exitGame
        // instead of finishing; with no history it closes the screen.
        onBackPressedDispatcher.addCallback {
            if (baseBind.webView.canGoBack())
                exitGame()
            else
                finish()
        }
        initSoundPool()
    }

    override fun getViewBinding(): ActivityWebviewCommonBinding = ActivityWebviewCommonBinding.inflate(layoutInflater)


    //继续游戏
    @SuppressLint("SetJavaScriptEnabled")
    fun ContinueGame() {
        // Each of these methods runs a global page function of the same name through a javascript:
        // URL, and each must be called on the UI thread.
        baseBind.webView.loadUrl("javascript:ContinueGame()")
    }


    /**
     * 重新游戏
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun againGame() {
        baseBind.webView.loadUrl("javascript:againGame()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun closeCallBack() {
        baseBind.webView.loadUrl("javascript:closeCallBack()")
    }

    /**
     * 回退
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun exitGame() {
        baseBind.webView.loadUrl("javascript:exitGame()")
    }

    //去闯下一关
    @SuppressLint("SetJavaScriptEnabled")
    fun nextLevel() {
        baseBind.webView.loadUrl("javascript:nextLevel()")
    }

    override fun onDestroy() {
        // Destroys the WebView before the activity is torn down. The pool is released last, and
        // the safe call skips it if it was never created.
        baseBind.webView.destroy()
        super.onDestroy()
        mSoundPool?.run { release() }
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume so that the WebView stops and restarts its work together with
        // the activity.
        baseBind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
    }

    //保存记录
    @SuppressLint("SetJavaScriptEnabled")
    fun saveGame() {
        baseBind.webView.loadUrl("javascript:saveGame()")
    }

    /**
     * 看视频回调
     * @param type 弹框类型
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun seeVideoCallBack(type: Int) {
        // The type is written into the script as a number literal, so type 2 runs
        // seeVideoCallBack(2).
        baseBind.webView.loadUrl("javascript:seeVideoCallBack($type)")
    }

}
