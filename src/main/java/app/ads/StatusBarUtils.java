/*
 * Adapts an activity's views to the status bar: one helper switches between light and dark status
 * bar icons, the others move a view down by the status bar height, read from DensityUtils, using a
 * margin or padding.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class StatusBarUtils {
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        // A null controller leaves the status bar unchanged.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());

        if (controller != null) {
            controller.setAppearanceLightStatusBars(isLight);
        }
    }

    public static void setTopMargin(Activity activity, View view) {
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The parent's type picks the LayoutParams cast, and each branch sets the top margin to
        // the status bar height and zeroes the other margins; the final fallback needs params to
        // be MarginLayoutParams or the cast throws, and a view with no ViewGroup parent is left
        // unchanged.
        if (view.getParent() instanceof Toolbar) {
            Toolbar.LayoutParams params2 = ((Toolbar.LayoutParams) view.getLayoutParams());
            params2.setMargins(0, statusBarHeight, 0, 0);
            view.setLayoutParams(params2);
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params2 = ((RelativeLayout.LayoutParams) view.getLayoutParams());
            params2.setMargins(0, statusBarHeight, 0, 0);
            view.setLayoutParams(params2);
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams params2 = ((LinearLayout.LayoutParams) view.getLayoutParams());
            params2.setMargins(0, statusBarHeight, 0, 0);
            view.setLayoutParams(params2);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(0, statusBarHeight, 0, 0);
            view.setLayoutParams(params);
        }
    }

    // Pushes the view's content below the status bar using top padding
    public static void setTopPadding(Activity activity, View targetView) {
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        // The other three paddings are set to zero, replacing any existing ones.
        targetView.setPadding(0, statusBarHeight, 0, 0);
    }
}
