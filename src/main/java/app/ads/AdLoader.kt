/*
 * Wraps the ad SDK so an Activity can request splash, reward-video and feed ads, with each result
 * reported through a ResultCallback as a string or an object. Every show method first waits on
 * AdSdkHelper.startSdkAsync and treats any result other than "1" as failure. It then creates a
 * fresh TTAdNative bound to the activity, builds an AdSlot and hands control to SDK listeners. The
 * reward and feed methods skip loading entirely when SocialInsuranceConfig.getSelectedIndex()
 * returns 0, but the splash method has no such check. Each request overwrites the shared adNative
 * and rewardVideoAd fields.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils as BlankjLogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zaltario.cj_jsp.common.base.AdSdkHelper
import com.zaltario.cj_jsp.common.base.BaseApplication
import com.zaltario.cj_jsp.common.base.ResultCallback
import app.util.SocialInsuranceConfig

/**
 * 广告加载器：统一管理开屏/激励视频/信息流广告
 */
class AdLoader(private val activity: Activity) {
    /**
     * Replaced on every show call, so it refers to the loader of the most recent request.
     */
    private var adNative: TTAdNative? = null
    /**
     * Holds the loaded reward ad only from its load callback until its cached callback, where the
     * ad is shown and the field is cleared.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * 展示激励视频 - 广告关闭回调
     * @param callback 广告关闭后的回调，onResult("1") 表示正常关闭
     */
    fun showRewardVideo(callback: ResultCallback?) {
        // At selected index 0 no ad is loaded and the caller gets "1", the same value as a normal
        // close, so the flow continues as if the video had been watched.
        if (SocialInsuranceConfig.getSelectedIndex() == 0) {
            callback?.onResult("1")
            return
        }
        // Any init result whose string form is not "1" ends the request with "0".
        AdSdkHelper.startSdkAsync { isInit: Any ->
            if (isInit.toString() != "1") {
                callback?.onResult("0")
                return@startSdkAsync
            }

            adNative = TTAdSdk.getAdManager().createAdNative(activity)
            val adSlot = AdSlot.Builder()
                .setCodeId("104392903")
                .setAdLoadType(TTAdLoadType.LOAD)
                .setSupportDeepLink(true)
                .setUserID("1")
                .setOrientation(TTAdConstant.VERTICAL)
                .build()

            // Loading is split over two callbacks: onRewardVideoAdLoad stores the ad and attaches
            // listeners, and onRewardVideoCached(ad) plays it.
            adNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    callback?.onResult("0")
                    LogUtils.log("广告错误", "code:$code  message:$message")
                }

                override fun onRewardVideoCached() {}

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    rewardVideoAd = ad
                    rewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {}
                        override fun onAdVideoBarClick() {}
                        // Closing reports "1" whether the video was completed or skipped, because
                        // the reward and skip callbacks do nothing.
                        override fun onAdClose() {
                            BlankjLogUtils.i("测试视频关闭", "Callback --> FullVideoAd close")
                            callback?.onResult("1")  // 广告关闭，返回 "1"
                        }
                        override fun onVideoComplete() {}
                        // A playback error reports "0", the same value used for load errors.
                        override fun onVideoError() {
                            callback?.onResult("0")  // 广告播放出错，返回 "0"
                        }
                        override fun onRewardVerify(verify: Boolean, reward: Int, reason: String, total: Int, id: String) {}
                        override fun onRewardArrived(verify: Boolean, type: Int, extra: Bundle) {}
                        override fun onSkippedVideo() {}
                    })
                }

                // Shows the ad stored by onRewardVideoAdLoad, not the ad parameter; because the
                // field is cleared afterwards, a repeated cached callback finds null and shows
                // nothing.
                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    rewardVideoAd?.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null)
                    rewardVideoAd = null
                }
            })
        }
    }

    /**
     * 展示开屏广告
     */
    fun showSplash(viewGroup: ViewGroup, kaiping2: View, callback: ResultCallback?) {
        // On failed init the splash caller gets "" rather than "0".
        AdSdkHelper.startSdkAsync { isInit: Any ->
            if (isInit.toString() != "1") {
                callback?.onResult("")
                return@startSdkAsync
            }

            adNative = AdSdkHelper.getAdManager().createAdNative(activity)
            val width = DensityUtils.getScreenWidth(activity)
            // The requested height leaves room for an 80dp strip and the status bar; for example,
            // a 1920 px screen at density 3 with a 72 px status bar gives 1920 - 240 - 72 = 1608
            // px.
            val height = DensityUtils.getScreenHeight(activity) - DensityUtils.dpToPx(activity, 80f) - DensityUtils.getStatusBarHeight(activity)

            val adSlot = AdSlot.Builder()
                .setCodeId("104392607")
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setBidNotify(true).build()
                )
                .build()

            val listener = object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

                override fun onSplashLoadFail(error: CSJAdError?) {
                    LogUtils.log("广告错误", error?.msg)
                    callback?.onResult("")
                }

                // Nothing is shown on load success, because display waits until the ad has
                // rendered; a null ad here triggers no callback.
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    if (ad != null) {
                        try {
                            // kaiping2 is made visible before the splash view is attached to
                            // viewGroup.
                            kaiping2.visibility = View.VISIBLE
                            ad.showSplashView(viewGroup)
                            // Success passes the CSJSplashAd itself, while every failure or close
                            // passes "", so callers can tell them apart by type.
                            callback?.onResult(ad)
                        } catch (ex: Exception) {
                            LogUtils.log("广告错误", ex.message)
                            callback?.onResult("")
                        }

                        // The close listener is attached after the show attempt, even if that
                        // attempt threw, and a later close reports "" again.
                        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(ad: CSJSplashAd) {}
                            override fun onSplashAdClick(ad: CSJSplashAd) {}
                            override fun onSplashAdClose(ad: CSJSplashAd, reason: Int) {
                                callback?.onResult("")
                            }
                        })
                    }
                }

                // A render failure reports "" just like a load failure, so callers cannot tell the
                // two apart.
                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    LogUtils.log("广告错误", error?.msg)
                    callback?.onResult("")
                }
            }

            adNative?.loadSplashAd(adSlot, listener, 3000)
        }
    }

    /**
     * 展示信息流广告（默认宽度 360dp）
     */
    fun showNativeExpress(viewGroup: ViewGroup) {
        // At selected index 0 nothing happens, and there is no callback to notify.
        if (SocialInsuranceConfig.getSelectedIndex() == 0) return
        // 360 is the reference width, so finalWidth becomes the full screen width in dp.
        displayNativeExpress(viewGroup, 360)
    }

    /**
     * 展示信息流广告（自定义宽度）
     */
    fun displayNativeExpress(viewGroup: ViewGroup, width: Int, callback: ResultCallback? = null) {
        // Unlike the reward flow, the skip case reports "" here.
        if (SocialInsuranceConfig.getSelectedIndex() == 0) {
            callback?.onResult("")
            return
        }

        AdSdkHelper.startSdkAsync { isInit: Any ->
            if (isInit.toString() != "1") {
                callback?.onResult("")
                return@startSdkAsync
            }

            adNative = TTAdSdk.getAdManager().createAdNative(activity)
            // Scales the requested width against a 360dp reference; for example, a 392dp screen
            // with width 300 gives 392 * 300 / 360 = 326 after integer division.
            val finalWidth = BaseApplication.getScreenWidthDp() * width / 360

            // Requests one ad at finalWidth; the height is passed as 0, so only the width is
            // fixed.
            val adSlot = AdSlot.Builder()
                .setCodeId("104392621")
                .setAdCount(1)
                .setUserID("1234")
                .setExpressViewAcceptedSize(finalWidth.toFloat(), 0f)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()

            adNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    LogUtils.log("广告错误", message)
                    callback?.onResult("")
                }

                // A null list reports "", while an empty list reports nothing because the loop has
                // no items.
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    LogUtils.log("广告测试", "" + ads?.size)
                    if (ads == null) {
                        callback?.onResult("")
                        return
                    }
                    // Each ad gets its own listener and is rendered, and it is added to viewGroup
                    // only after its render succeeds.
                    for (ad in ads) {
                        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {}
                            override fun onAdShow(view: View?, type: Int) {}
                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                LogUtils.log("广告测试", msg)
                                callback?.onResult("")
                            }

                            override fun onRenderSuccess(view: View?, w: Float, h: Float) {
                                val adView = ad.expressAdView
                                if (adView != null) {
                                    // Clearing the container first means it holds only the latest
                                    // rendered ad.
                                    viewGroup.removeAllViews()
                                    viewGroup.addView(adView)
                                    viewGroup.visibility = View.VISIBLE
                                }
                                // "" also fires after a successful render, even when expressAdView
                                // was null, so here it marks completion rather than failure.
                                callback?.onResult("")

                                // The dislike handler is registered only after a successful
                                // render, so it captures the adView that was shown.
                                ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                                    override fun onCancel() {}
                                    override fun onShow() {}
                                    override fun onSelected(pos: Int, option: String, enforce: Boolean) {
                                        adView?.let {
                                            // A chosen dislike option empties and hides whatever
                                            // parent the ad view has, normally viewGroup; a view
                                            // with no parent is left alone.
                                            if (it.parent != null) {
                                                val parent = it.parent as ViewGroup
                                                parent.removeAllViews()
                                                parent.visibility = View.GONE
                                            }
                                        }
                                    }
                                })
                            }
                        })
                        // Starts rendering; the outcome arrives through onRenderSuccess or
                        // onRenderFail above.
                        ad.render()
                    }
                }
            })
        }
    }
}
