/*
 * Gives app and device facts: the installed version name and a one-line summary of package,
 * version, maker, model and SDK level.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** App and device facts. */
public class ActivityHelper {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version, not an exception.
            return "";
        }
    }

    /** The app version and device that the consent record keeps. */
    public static String collectInfo(Activity activity) {
        // Fields are joined by single spaces, so an empty version leaves two spaces in a row.
        return activity.getPackageName() + " " + getVersionName(activity) + " " + Build.MANUFACTURER + " " + Build.MODEL
                + " " + Build.VERSION.SDK_INT;
    }
}
