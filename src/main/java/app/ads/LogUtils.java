/*
 * Thin wrappers over android.util.Log at debug, info, error and warning levels.
 */
package app.ads;

import android.util.Log;

/** Debug logging. */
public class LogUtils {

    public static void log(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * This form logs any object's text under the fixed tag "LogUtils".
     */
    public static void e(Object msg) {
        Log.e("LogUtils", String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
