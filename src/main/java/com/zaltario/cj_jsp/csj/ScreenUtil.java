/*
 * Measures the default display's width in dp and derives a height from it.
 */
package com.zaltario.cj_jsp.csj;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * 获取设备适配宽度（dp）
     */
    public static float getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        float density = dm.density;
        // For example, 1080 pixels at density 3.0 give 360 dp.
        return width / density;
    }

    /**
     * 按宽度的四分之一计算高度（dp），最小为 120
     */
    public static float getScreenHight(float screenWidth) {
        // A quarter of the width, never below 120: 360 dp gives 120, and 800 dp gives 200.
        return (screenWidth / 4) > 120 ? screenWidth / 4 : 120;
    }
}
