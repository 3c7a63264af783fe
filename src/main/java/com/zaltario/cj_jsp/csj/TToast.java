/*
 * Shows toast messages, building a fresh Toast from the application context on each call, and logs
 * the message instead when no Toast is available.
 */
package com.zaltario.cj_jsp.csj;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Toast 工具类，每次显示时重新创建 Toast；无法显示时改为打印日志。
 */
public final class TToast {
    private static Toast sToast;
    private static boolean isShow = true;

    public static void show(Context context, String msg) {
        if (isShow) show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int time) {
        Toast toast = getToast(context);
        if (isShow && toast != null) {
            toast.setDuration(time);
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }

    private static Toast getToast(Context context) {
        if (context == null) {
            // With a null context the last Toast built is reused, or null after reset, which sends
            // the message to the log.
            return sToast;
        } else {
            sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            return sToast;
        }
    }

    public static void reset() {
        sToast = null;
    }
}
