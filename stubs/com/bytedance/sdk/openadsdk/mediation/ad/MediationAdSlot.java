/*
 * Part of a plain stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), written for this
 * app: the SDK initialises and loads no ad; every load answers through the caller's failure
 * callback, so the no-ad paths run. This class: mediation settings of an ad request; the stand-in
 * uses none.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    private MediationAdSlot() {
    }

    public static class Builder {

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
