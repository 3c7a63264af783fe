/*
 * A small replacement for the ShadowLayout library (com.lihang), written for this app: a plain
 * FrameLayout. The app only binds it and sets click listeners; it sets no shadow, colour or corner,
 * so nothing extra is drawn.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
