/*
 * Application that sets up libraries in onCreate and keeps screen metrics in companion fields,
 * which its AutoSize listener then uses to pick portrait or landscape sizes for each activity.
 * Umeng start-up waits until the stored "USER_IS_FIRST_LOGIN" flag is false. onPrivacyAgreed
 * writes that flag and retries, and umengInitialized stops a second run. The companion context is
 * set only in onCreate, so getScreenWidthDp must not be called before then.
 */
package com.zaltario.cj_jsp.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.multidex.MultiDex
import com.zaltario.cj_jsp.R
import com.zaltario.cj_jsp.net.RxhttpUtil
import com.zaltario.cj_jsp.ui.activity.SplashActivity
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import app.util.ScreenUtils
import app.util.SocialInsuranceConfig
import kotlin.math.max
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt
import me.jessyan.autosize.onAdaptListener
import org.litepal.LitePal
import app.ads.ActivityChecker
import app.ads.AppContextProvider
import app.ads.DensityUtils
import app.ads.SpHelper

class BaseApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        private val instance by lazy { this }

        /**
         * 屏幕密度 ，像素比例，dp 与 px 换算用
         */
        var density: Float = 0.0f

        var displayWidth = 0
        var displayHeight = 0
        var designWidthDp = 0
        var token = ""

        /**
         * Portrait design width in dp, used by applyPortraitAutoSize; it is 360 unless widened on
         * wide screens in onCreate.
         */
        var designWidthDefault = 360

        @JvmStatic
        fun getScreenWidthDp(): Float = ScreenUtils.getScreenWidthDp(context)
    }

    init {
        // Runs when the instance is constructed, before attachBaseContext and onCreate.
        AppRegistry.register(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Done here so that secondary dex files are loaded before onCreate runs any library code.
        MultiDex.install(this)
    }

    var umengInitialized = false

    override fun onCreate() {
        super.onCreate()
        // Set first, because LitePal.initialize and getScreenWidthDp read it.
        context = this
        density = DensityUtils.getDensity(this)
        AutoSizeConfig.getInstance().isCustomFragment = true
        SpHelper.init(this)
        AppContextProvider.init(this)
        initRxHttp()
        LitePal.initialize(context)

        // Sets the default header for every SmartRefreshLayout created afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.white)
            MaterialHeader(context)
        }

        displayWidth = DensityUtils.getScreenWidth(this)
        displayHeight = DensityUtils.getScreenHeight(this)

        val screenWidthDp = ScreenUtils.getScreenWidthDp(this)
        // Integer division: a 1600px-wide tablet gives 533, while a 900px width gives 300 and so
        // stays at 360.
        if (screenWidthDp >= 600f) {
            designWidthDefault = max(displayWidth / 3, 360)
        }
        // Applies to every screen: a 2400px height gives 600, so 640 is used, while a 3000px
        // height gives 750.
        designWidthDp = max(displayHeight / 4, 640)

        registerAdaptListener()
        initUmengSdk()
        SocialInsuranceConfig.initWuxianInsurance()
        SocialInsuranceConfig.initSpecialDeductions()
    }

    fun applyPortraitAutoSize() {
        AutoSizeConfig.getInstance().setScreenWidth(displayWidth)
        AutoSizeConfig.getInstance().setScreenHeight(displayHeight)
        AutoSizeConfig.getInstance().setDesignWidthInDp(designWidthDefault)
    }

    fun applyLandscapeAutoSize() {
        // Landscape swaps the stored width and height.
        AutoSizeConfig.getInstance().setScreenWidth(displayHeight)
        AutoSizeConfig.getInstance().setScreenHeight(displayWidth)
        AutoSizeConfig.getInstance().setDesignWidthInDp(designWidthDp)
    }

    fun registerAdaptListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity) {
                // Activities that implement CancelAdapt are left alone. Any orientation other than
                // SCREEN_ORIENTATION_PORTRAIT, including unspecified, takes the landscape branch.
                if (activity is CancelAdapt) return
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    applyPortraitAutoSize()
                } else {
                    applyLandscapeAutoSize()
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {}
        })
    }

    fun initUmengSdk() {
        // If the key is unset the default is true, so on a fresh install nothing below runs.
        val isFirstLogin = SpHelper.get(this, "USER_IS_FIRST_LOGIN", true) as Boolean
        if (!isFirstLogin && !umengInitialized) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.setLogEnabled(SocialInsuranceConfig.enabled)

            val shouldShowSplash = SplashActivity.shouldShow(1)
            val isValidActivity = ActivityChecker.isValid(this) || ActivityChecker.isAlive(this)
            // The ad SDK starts only if both the splash check and the activity check pass.
            if (shouldShowSplash && isValidActivity) {
                AdSdkHelper.startSdk()
            }

            // Set even when the ad SDK was not started, so later calls skip the whole block.
            umengInitialized = true
        }
    }

    /**
     * The user agreed to the privacy terms: from now on the SDKs may start (initUmengSdk reads
     * this flag).
     */
    fun onPrivacyAgreed() {
        // The flag must be written before initUmengSdk, because that method reads it.
        SpHelper.put("USER_IS_FIRST_LOGIN", false)
        initUmengSdk()
    }

    fun initRxHttp() {
        RxhttpUtil.init()
    }
}
