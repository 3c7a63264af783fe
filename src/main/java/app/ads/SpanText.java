/*
 * Builds a SpannableStringBuilder from a run of text segments, each styled by the settings made
 * just before it. A SpanBuilder holds the current segment's text and its pending style fields.
 * applySpans appends that text to the shared spannable, attaches one span per set field over the
 * appended range and clears that field. setText flushes the current segment before taking new text
 * and build flushes the last one, so setters must come before the setText or build call that
 * closes their segment.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

public abstract class SpanText {
    /**
     * Returns a fresh builder whose first segment is text; nothing is appended until setText or
     * build.
     */
    public static SpanBuilder newBuilder(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static class SpanBuilder {
        public CharSequence text;
        public int spanFlags;
        public int foregroundColor;
        public int backgroundColor;
        public int quoteColor;
        public int textSize;
        public boolean bold;
        public boolean italic;
        public boolean boldItalic;
        public String fontFamily;
        public boolean strikethrough;
        public boolean underline;
        public boolean superscript;
        public boolean subscript;
        public float relativeSize;
        public float scaleX;
        public ClickableSpan clickableSpan;
        public String url;
        public Layout.Alignment alignment;
        public boolean bulletEnabled, leadingMarginEnabled;
        public int bulletGapWidth, bulletColor, leadingMarginFirst, leadingMarginRest;
        public SpannableStringBuilder spannable;

        public boolean drawableEnabled;
        public android.graphics.drawable.Drawable drawable;

        public boolean uriEnabled;
        public Uri imageUri;

        public boolean resourceImageEnabled;
        public int imageResId;

        public boolean blurEnabled;
        public BlurMaskFilter.Blur blurStyle;
        public float blurRadius;

        public boolean imageEnabled;
        public Bitmap bitmap;
        /**
         * Sentinel meaning unset for the three colors and textSize: a color or size equal to it is
         * never applied.
         */
        public int defaultColor = 0x12000000;
        /**
         * Nonzero adds a CustomAlignmentSpan to the current segment only; applySpans resets it to
         * 0.
         */
        public int customSpanMode = 0;
        /**
         * applySpans never clears this, so it carries into every later segment that sets a custom
         * span mode.
         */
        public Layout.Alignment customAlignment = Layout.Alignment.ALIGN_NORMAL;
        public SpanBuilder setCustomSpanMode(int mode) {
            this.customSpanMode = mode;
            return this;
        }
        public SpanBuilder(CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = defaultColor;
            backgroundColor = defaultColor;
            quoteColor = defaultColor;
            textSize = defaultColor;
            // The float settings use -1 rather than the sentinel as their unset mark.
            relativeSize = -1;
            scaleX = -1;
            spannable = new SpannableStringBuilder();
        }
        /**
         * Closes the current segment with its pending styles, then starts a new one; e.g.
         * newBuilder("a").setBold().setText("b").build() yields "ab" with only "a" bold.
         */
        public SpanBuilder setText(CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Flushes the current text as a final segment; each call appends that text once more, so a
         * second call repeats the last segment without styles.
         */
        public SpannableStringBuilder build() {
            applySpans();
            return spannable;
        }

        public SpanBuilder setTextSize(int textSizePx) {
            // The span is built with dip set to true, so this value is read as density-independent
            // pixels.
            this.textSize = textSizePx;
            return this;
        }

        public SpanBuilder setBold() {
            this.bold = true;
            return this;
        }
        public SpanBuilder setClickableSpan(ClickableSpan span) {
            this.clickableSpan = span;
            return this;
        }
        public SpanBuilder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        public final void applySpans() {
            // start and end bound only the text appended by this call, so spans never reach
            // earlier segments.
            int start = spannable.length();
            spannable.append(text);
            int end = spannable.length();

            // Each check follows one pattern: attach the span when the field differs from its
            // unset mark, then restore that mark so the style doesn't leak into the next segment.
            if (foregroundColor != defaultColor) {
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = defaultColor;
            }
            if (backgroundColor != defaultColor) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = defaultColor;
            }
            if (textSize != defaultColor) {
                spannable.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, spanFlags);
                textSize = defaultColor;
            }

            if(leadingMarginEnabled){
                spannable.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), start, end, spanFlags);
                leadingMarginEnabled = false;
            }

            if (quoteColor != defaultColor) {
                spannable.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = defaultColor;
            }
            if(bulletEnabled){
                spannable.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                bulletEnabled = false;
            }
            if (relativeSize != -1) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                spannable.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                spannable.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (fontFamily != null) {
                spannable.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
                fontFamily = null;
            }
            if (alignment != null) {
                spannable.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }

            // Only one image span is applied per segment, in this order of priority
            if (imageEnabled || drawableEnabled || uriEnabled || resourceImageEnabled) {

                // A segment with several image sources enabled gets only the first in this order;
                // the others keep their flags and data and land on the next segment.
                if (imageEnabled) {
                    spannable.setSpan(
                            new ImageSpan(AppContextProvider.getContext(), bitmap),
                            start, end, spanFlags
                    );
                    bitmap = null;
                    imageEnabled = false;
                } else if (drawableEnabled) {
                    spannable.setSpan(
                            new ImageSpan(drawable),
                            start, end, spanFlags
                    );
                    drawable = null;
                    drawableEnabled = false;
                } else if (uriEnabled) {
                    spannable.setSpan(
                            new ImageSpan(AppContextProvider.getContext(), imageUri),
                            start, end, spanFlags
                    );
                    imageUri = null;
                    uriEnabled = false;
                } else {
                    spannable.setSpan(
                            new ImageSpan(AppContextProvider.getContext(), imageResId),
                            start, end, spanFlags
                    );
                    imageResId = 0;
                    resourceImageEnabled = false;
                }
            }


            if (clickableSpan != null) {
                // The caller's ClickableSpan object is attached as given, so reusing one instance
                // across segments shares it.
                spannable.setSpan(clickableSpan, start, end, spanFlags);
                clickableSpan = null;
            }
            if (url != null) {
                spannable.setSpan(new android.text.style.URLSpan(url), start, end, spanFlags);
                url = null;
            }

            if (blurEnabled) {
                spannable.setSpan(
                        new android.text.style.MaskFilterSpan(
                                new BlurMaskFilter(blurRadius, blurStyle)
                        ),
                        start, end, spanFlags
                );
                // Only the flag is reset; blurRadius and blurStyle stay and are reused if blur is
                // enabled again.
                blurEnabled = false;
            }

            if (customSpanMode != 0) {
                // Uses the persistent customAlignment set by setAlignment, not the per-segment
                // alignment field.
                spannable.setSpan(
                        new CustomAlignmentSpan(
                                customSpanMode,
                                customAlignment,
                                20f,
                                6f
                        ),
                        start, end, spanFlags
                );
                customSpanMode = 0;
            }

            // Restores the default flags so a changed spanFlags covers one segment only.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        public SpanBuilder setAlignment(Layout.Alignment align) {
            // Writes customAlignment, which takes effect only on segments with a nonzero custom
            // span mode; the alignment field used for AlignmentSpan is separate.
            customAlignment = align;
            return this;
        }
    }
}
