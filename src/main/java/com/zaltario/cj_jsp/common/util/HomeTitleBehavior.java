/*
 * Fades a LinearLayout inside a CoordinatorLayout as a NestedScrollView sibling moves. Each time
 * the scroll view moves, the gap between its top and the child's height becomes an alpha, and the
 * first gap seen is used as the full fade range.
 */
package com.zaltario.cj_jsp.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.ads.LogUtils;

public class HomeTitleBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    public float collapseDistance;

    public HomeTitleBehavior() {
    }

    public HomeTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        //在xml中与HomeTitleBehavior联动的布局（dependency）一定要为NestedScrollView
        return dependency instanceof NestedScrollView;
    }



    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        // Zero means no range has been recorded yet. For example, a first gap of 400 and a current
        // gap of 100 give alpha 1 - 100/400 = 0.75, and a gap clamped to 0 gives 1.
        if (collapseDistance==0f){
            // 首次回调时记录初始距离, 作为child透明度渐变的区间
            collapseDistance = dependency.getY() - child.getHeight();
        }

        // dependency的y轴位置减去child的高度
        float y = dependency.getY() - child.getHeight();
        // y不小于0
        if (y < 0) y = 0;

        // 修改child的透明度
        float alpha = 1.0f - y / collapseDistance;
        LogUtils.e(alpha);
        child.setAlpha(alpha);

        return true;
    }


}
