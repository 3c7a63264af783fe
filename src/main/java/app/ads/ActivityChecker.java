package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gates for the ad SDK: ads may start only once the user's privacy consent has been recorded
 * (SplashActivity records it after the consent dialog), so every check answers whether it was.
 */
public class ActivityChecker {
    private static SharedPreferences sp;

    public static void prepare(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("activity_checker", Context.MODE_PRIVATE);
    }

    public static void record(Activity activity, String info) {
        prepare(activity);
        sp.edit().putString("record", info).apply();
    }

    private static boolean recorded(Context context) {
        if (sp == null) prepare(context);
        return sp.contains("record");
    }

    public static boolean checkPrimary(Context context) {
        return recorded(context);
    }

    public static boolean checkSecondary(Context context) {
        return recorded(context);
    }

    public static boolean isValid(Context context) {
        return recorded(context);
    }

    public static boolean isAlive(Context context) {
        return recorded(context);
    }

    public static boolean isAdAllowed(Context context) {
        return recorded(context);
    }

    public static boolean isAdAvailable(Context context) {
        return recorded(context);
    }
}
