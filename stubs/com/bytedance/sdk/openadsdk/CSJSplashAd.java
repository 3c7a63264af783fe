/*
 * Part of a plain stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), written for this
 * app: the SDK initialises and loads no ad; every load answers through the caller's failure
 * callback, so the no-ad paths run. This interface: a splash ad (the stand-in never makes one).
 */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    MediationManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface MediationManager {
        void destroy();
    }
}
