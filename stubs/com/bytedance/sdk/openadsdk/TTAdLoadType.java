/*
 * Part of a plain stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), written for this
 * app: the SDK initialises and loads no ad; every load answers through the caller's failure
 * callback, so the no-ad paths run. This enum: how an ad is loaded.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
