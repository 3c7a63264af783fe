package app.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.ReplacementSpan;

/**
 * SpanText's custom span: draws its segment on a rounded, translucent band of the given colour
 * (corner radius and side padding in px) and gives its paragraph the given alignment.
 */
public class CustomAlignmentSpan extends ReplacementSpan implements AlignmentSpan {
    private final int color;
    private final Layout.Alignment alignment;
    private final float radius;
    private final float padding;

    public CustomAlignmentSpan(int color, Layout.Alignment alignment, float radius, float padding) {
        this.color = color;
        this.alignment = alignment;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public Layout.Alignment getAlignment() {
        return alignment;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int textColor = paint.getColor();
        // A quarter of the colour's alpha keeps text of the same colour readable on the band
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) / 4);
        canvas.drawRoundRect(x, top, x + getSize(paint, text, start, end, null), bottom, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
