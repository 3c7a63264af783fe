/*
 * A small replacement for AndroidAutoSize's onAdaptListener (me.jessyan.autosize), written for this
 * app: told before and after an activity's density is adapted.
 */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {

    /** Runs before the adaptation; settings changed here apply to it. */
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
