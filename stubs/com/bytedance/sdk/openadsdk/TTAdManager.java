/*
 * Part of a plain stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), written for this
 * app: the SDK initialises and loads no ad; every load answers through the caller's failure
 * callback, so the no-ad paths run. This class: makes the loader, whose every load fails with "no
 * ad: stand-in".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    static final int NO_AD_CODE = -1;

    static final String NO_AD_MESSAGE = "no ad: stand-in";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
                TTAdSdk.onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
                    }
                });
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
                TTAdSdk.onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSplashLoadFail(new CSJAdError(NO_AD_MESSAGE));
                    }
                });
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
                TTAdSdk.onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
                    }
                });
            }
        };
    }
}
