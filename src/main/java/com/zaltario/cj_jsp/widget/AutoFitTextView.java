/*
 * Shrinks the text size one pixel at a time until the whole text fits on one line, stopping at
 * 12sp, or at the maximum if that is smaller. setTextSize records a new maximum, and changes to
 * the text or width re-run the fit, which always ends by handing the chosen pixel size to the
 * superclass. The ready flag keeps calls made while the superclass is still constructing away from
 * the fitting code.
 */
package com.zaltario.cj_jsp.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动缩放字号的 TextView：文字在一行内放不下时缩小字号直到放下；缩到最小字号仍放不下则按最小字号换行。
 * setTextSize 设置的是最大字号。
 */
public class AutoFitTextView extends AppCompatTextView {
    /**
     * 最大字号（像素），即布局或 setTextSize 给出的字号
     */
    private float maxTextSize;
    /**
     * 最小字号（像素）
     */
    private float minTextSize;
    /**
     * 父类构造期间字段尚未就绪，此时不做缩放
     */
    private boolean ready;

    public AutoFitTextView(Context context) {
        super(context);
        init();
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The size from the layout or style, already applied by the superclass constructor,
        // becomes the maximum.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        // Set last so that refitText never runs before both bounds exist.
        ready = true;
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (!ready) {
            super.setTextSize(unit, size);
            return;
        }
        // Converts to pixels, e.g. 20sp at a scaled density of 2 gives 40px; refitText then
        // decides the actual size.
        maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        refitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (ready) {
            refitText();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width affects a one-line fit, so a change in height alone keeps the current size.
        if (ready && w != oldw) {
            refitText();
        }
    }

    /**
     * 从最大字号开始逐像素缩小，直到整段文字一行放得下
     */
    private void refitText() {
        float size = maxTextSize;
        // Before layout the width is 0, so available is not positive and the maximum size is
        // applied unchanged.
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available > 0) {
            String text = getText().toString();
            // If the maximum is below 12sp, min equals the maximum and the loop does not run.
            float min = Math.min(minTextSize, maxTextSize);
            // Trial sizes are measured on a copy, so the paint used for drawing keeps its size.
            TextPaint paint = new TextPaint(getPaint());
            paint.setTextSize(size);
            while (size > min && paint.measureText(text) > available) {
                // Clamped so the last step lands exactly on min, e.g. with max 30.5px and min 30px
                // it goes 30.5 to 30.
                size = Math.max(min, size - 1);
                paint.setTextSize(size);
            }
        }
        // Pixels because both bounds are stored in pixels. Calling super skips the override, which
        // would otherwise reset the maximum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
