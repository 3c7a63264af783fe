package com.zaltario.cj_jsp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

/**
 * 文字滚轮 String wheel of the picker dialogs. The getters pair with WheelView's setters, so Kotlin
 * can write wheelAdapter = ... and wheelSize = ...
 */
public class MyWheelView extends WheelView<String> {

    public MyWheelView(Context context) {
        super(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseWheelAdapter<String> getWheelAdapter() {
        return mWheelAdapter;
    }

    public int getWheelSize() {
        return mWheelSize;
    }
}
