/*
 * Starts the ad SDK once and reports the outcome through a ResultCallback. initSdk, startSdk and
 * startSdkAsync all lead into initSdkWithCallback. That method builds the config from the
 * application context, calls TTAdSdk.init and then start, and sets the shared static sdkInited
 * flag only on success.
 */
package com.zaltario.cj_jsp.common.base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zaltario.cj_jsp.R;

import config.AppConfig;
import app.ads.LogUtils;

public abstract class AdSdkHelper {

    /**
     * Set only by a successful start or by setSdkInited; while it is false, every call runs init
     * and start again.
     */
    public static boolean sdkInited;

    public static void setSdkInited(boolean sdkInited) {
        AdSdkHelper.sdkInited = sdkInited;
    }

    /**
     * Reads the app name from resources, so context must be non-null; the debug setting follows
     * AppConfig.debug and mediation is always on.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("")
                .appName(context.getResources().getString(R.string.app_name))
                .debug(AppConfig.debug)
                .useMediation(true)
                .build();
    }

    public static void initSdk() {
        initSdkWithCallback(null);
    }

    public static void initSdkWithCallback(final ResultCallback callback) {
        if (!sdkInited) {
            TTAdSdk.init(BaseApplication.getContext(), buildConfig(BaseApplication.getContext()));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    sdkInited = true;
                    if (callback != null) {
                        callback.onResult("1");
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // A failure leaves sdkInited false, so the next call attempts the whole start
                    // again.
                    LogUtils.log("", "fail:  code = " + code + " msg = " + msg);
                    if (callback != null) {
                        callback.onResult("0");
                    }
                }
            });
        } else if (callback != null) {
            // Already initialised answers like a fresh success.
            callback.onResult("1");
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void startSdk() {
        initSdk();
    }

    public static void startSdkAsync(final ResultCallback callback) {
        initSdkWithCallback(callback);
    }
}
