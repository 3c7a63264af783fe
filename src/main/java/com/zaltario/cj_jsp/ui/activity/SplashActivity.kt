package com.zaltario.cj_jsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.ads.ActivityChecker
import app.ads.ActivityHelper
import app.ads.AdLoader
import app.ads.LogUtils
import app.ads.PrefsReader
import app.util.SocialInsuranceConfig
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.zaltario.cj_jsp.common.base.AppHolder
import com.zaltario.cj_jsp.common.base.BaseBindActivity
import com.zaltario.cj_jsp.databinding.ActivitySplashBinding
import com.zaltario.cj_jsp.ui.MainActivity
import com.zaltario.cj_jsp.ui.dialog.XieyiDialog
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class SplashActivity : BaseBindActivity<ActivitySplashBinding>() {
    var csjSplashAd: CSJSplashAd? = null

    private fun initTTad() {
        isInitAd()
        if (SocialInsuranceConfig.selectedIndex == 0) {
            toMainActivity(true)
        } else {
            // A loaded ad is only kept for release in onDestroy; any other result hides the logo
            // and opens the main screen at once.
            AdLoader(this).showSplash(baseBind.relSplash, baseBind.kaiping2) { result: Any? ->
                if (result is CSJSplashAd) {
                    //广告加载成功，持有对象（以便后续销毁）
                    csjSplashAd = result
                } else {
                    baseBind.layLogo.visibility = View.INVISIBLE
                    toMainActivity(false)
                }
            }
        }
    }

    private fun isInitAd() {
        LogUtils.log("测试", "${!isExpired(1)}:${!ActivityChecker.checkPrimary(context)}:${!ActivityChecker.checkSecondary(context)}")
        // Index 1 (ads) needs both the fixed start time plus the offset to have passed and at
        // least one ActivityChecker check to pass; otherwise 0.
        SocialInsuranceConfig.selectedIndex = if (isExpired(1)) {
            if (ActivityChecker.checkPrimary(this) || ActivityChecker.checkSecondary(this)) 1 else 0
        } else 0
    }

    private fun toMainActivity(isShow: Boolean) {
        //检测完成后，跳转主界面，当前页面直接销毁
        baseBind.name.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, if (isShow) 1500 else 0)
    }

    override fun initView(bundle: Bundle?) {
        // An empty callback swallows back presses so the splash can't be left early.
        onBackPressedDispatcher.addCallback {/*禁用返回*/ }
        titleBar.visibility = View.GONE//隐藏标题栏

        ActivityChecker.prepare(context)
        val isFirst: Long? = PrefsReader(context).readPrivacyState()
        // A missing stored state counts as agreed; only an explicit 0 shows the privacy dialog
        // first.
        if (isFirst == null || isFirst != 0L) { //值为0时先弹出隐私协议
            initTTad()
        } else {
            XieyiDialog().apply {
                setCallback {
                    if (PrefsReader(this@SplashActivity.context).readPrivacyState() == 0L) {
                        finish()
                    } else {
                        // Recording and the privacy hook run only after agreement, and this path
                        // never loads the splash ad.
                        ActivityChecker.record(this@SplashActivity, ActivityHelper.collectInfo(this@SplashActivity))
                        AppHolder.getInnerApp().onPrivacyAgreed()
                        isInitAd()
                        toMainActivity(true)
                    }
                }
            }.show(supportFragmentManager)
        }
    }

    override fun getViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
    companion object {
        fun isExpired(hours: Int): Boolean {
            val startDateStr = "2026-11-12 19:00:00"
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val startDate: Date = format.parse(startDateStr, ParsePosition(0))
            val startTime = startDate.time

            val currentTime = System.currentTimeMillis()
            // The offset is hours × 86,400,000 ms, computed in Int, e.g. 1 gives 86,400,000 ms.
            val deadline = startTime + hours * 24 * 60 * 60 * 1000

            return currentTime >= deadline
        }

        // The gate under the names its callers use
        fun isEnabled(hours: Int) = isExpired(hours)
        fun shouldShow(hours: Int) = isExpired(hours)
        fun isAdEnable(hours: Int) = isExpired(hours)
    }
    override fun onDestroy() {
        super.onDestroy()
        if (csjSplashAd != null && csjSplashAd!!.mediationManager != null) {
            csjSplashAd!!.mediationManager?.destroy()
            csjSplashAd = null //断绝引用（给GC）
        }
    }
}
