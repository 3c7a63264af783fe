/*
 * A small replacement for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), written for this
 * app. On first use it watches every activity of the application; when one is created or started it
 * calls the listener's onAdaptBefore, then sets the density of the activity's and the
 * application's DisplayMetrics so that the screen width equals the design width in dp
 * (density = screen width px / design width dp, scaledDensity keeps the user's font scale,
 * densityDpi = density * 160), then calls onAdaptAfter. An activity implementing CancelAdapt gets
 * the system density back instead.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSizeConfig {

    private static AutoSizeConfig instance;

    private Application application;

    private boolean customFragment;

    /** Screen size in px used for the adaptation; 0 means the real screen width. */
    private int screenWidth;

    private int screenHeight;

    private int designWidthInDp;

    private onAdaptListener listener;

    private AutoSizeConfig() {
    }

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
            instance.watch(currentApplication());
        }
        return instance;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /** Kept as given; the adaptation is by width. */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
    }

    public void setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
    }

    private void watch(Application app) {
        application = app;
        if (app == null) {
            Log.w("AutoSize", "no application found, activities are not adapted");
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (listener != null) listener.onAdaptBefore(activity, activity);
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = system.density;
        float scaledDensity = system.scaledDensity;
        int densityDpi = system.densityDpi;
        if (!(activity instanceof CancelAdapt) && designWidthInDp > 0) {
            int width = screenWidth > 0 ? screenWidth : system.widthPixels;
            density = (float) width / designWidthInDp;
            scaledDensity = density * (system.scaledDensity / system.density);
            densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        apply(application.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        if (listener != null) listener.onAdaptAfter(activity, activity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }

    /** The running application, from the framework's ActivityThread. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
