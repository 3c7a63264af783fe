/*
 * Stores a few string IDs and a privacy-consent flag in one private SharedPreferences file, with a
 * getter and a setter for each key. Every method goes through getSpf, which opens the file once
 * and keeps it in a static field, so later calls reuse the preferences from the first context.
 */
package com.zaltario.cj_jsp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingFileDb {

    //SharedPreferences的文件名
    private static final String PREFS_NAME = "my_app";

    /**
     * Stays null until the first getSpf call, then is kept for the life of the process and never
     * reset.
     */
    private static SharedPreferences mydbs;

    private static SharedPreferences getSpf(Context context) {
        if (mydbs == null) {
            // Only the first caller's context opens the file; contexts passed on later calls are
            // not used.
            mydbs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return mydbs;
    }

    public static String getAppId(Context context) {
        final SharedPreferences spf = getSpf(context);
        // Returns the placeholder default until setAppId has stored a value.
        return spf.getString("app_id", "YOUR_APP_ID");
    }

    public static void setAppId(Context context,String value) {
        final SharedPreferences spf = getSpf(context);
        // commit writes synchronously and updates the in-memory copy, so a get right after this
        // sees the new value.
        spf.edit().putString("app_id", value).commit();
    }

    public static String getNativeId(Context context) {
        final SharedPreferences spf = getSpf(context);
        return spf.getString("native_id", "YOUR_NATIVE_ID");
    }

    public static void setNativeId(Context context, String value) {
        final SharedPreferences spf = getSpf(context);
        spf.edit().putString("native_id", value).commit();
    }

    public static String getSplashId(Context context) {
        final SharedPreferences spf = getSpf(context);
        return spf.getString("splash_id", "YOUR_SPLASH_ID");
    }

    public static void setSplashId(Context context, String value) {
        final SharedPreferences spf = getSpf(context);
        spf.edit().putString("splash_id", value).commit();
    }

    public static String getBannerId(Context context) {
        final SharedPreferences spf = getSpf(context);
        // Unlike the other IDs, this key starts with a capital letter, and its default is an empty
        // string rather than a placeholder.
        return spf.getString("Banner_id", "");
    }

    public static void setBannerId(Context context, String value) {
        final SharedPreferences spf = getSpf(context);
        spf.edit().putString("Banner_id", value).commit();
    }

    public static Boolean getIsAgreePrivate(Context context) {
        final SharedPreferences spf = getSpf(context);
        // Returns false until setIsAgreePrivate(true) has been called, so consent starts as not
        // given.
        return spf.getBoolean("is_Agree", false);
    }


    public static void setIsAgreePrivate(Context context,boolean isAgree) {
        final SharedPreferences spf = getSpf(context);
        spf.edit().putBoolean("is_Agree", isAgree).commit();
    }
}
