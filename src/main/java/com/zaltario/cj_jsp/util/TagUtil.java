/*
 * Gathers small helpers: debug and error logging gated by a static DEBUG flag, short and centred
 * toasts shown through the application instance, and parsing of date-time strings.
 */
package com.zaltario.cj_jsp.util;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.zaltario.cj_jsp.MyApplication;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TagUtil {
    public static String TAG = "tagUtil";
    public static boolean DEBUG = false;
    public static final String META_DATA = "baidu";

    public static void TagDebug(String str) {
        // DEBUG starts false, so nothing is logged unless some code sets it first.
        if (DEBUG) {
            Log.d(TAG, str);
        }
    }
    public static void TagError(String str) {
        if (DEBUG) {
            Log.e(TAG, str);
        }
    }

    public static void showToast(String s) {
        Toast.makeText(MyApplication.getInstance(), s, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterToast(String s) {
        Toast toast = Toast.makeText(MyApplication.getInstance(), s, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 将字符串转为日期
     */
    public static Date strToDateLong(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        // With a ParsePosition, parse returns null instead of throwing when the text does not
        // match yyyy-MM-dd HH:mm:ss.
        return sdf.parse(str, pos);

    }

}
