/*
 * Part of a plain stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), written for this
 * app: the SDK initialises and loads no ad; every load answers through the caller's failure
 * callback, so the no-ad paths run. This interface: the "not interested" menu of an ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
