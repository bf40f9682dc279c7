/*
 * Draws a drawable inline in text at its intrinsic size, centered on the middle of the font's
 * ascent, and reserves exactly the drawable's width.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;

import com.google.common.base.Preconditions;

public final class DrawableReplacementSpan extends ReplacementSpan {
    private final DisplayMetrics displayMetrics;
    private final Drawable drawable;

    public DrawableReplacementSpan(DisplayMetrics displayMetrics, Drawable drawable) {
        this.displayMetrics = displayMetrics;
        this.drawable = drawable;
        // Both intrinsic sizes must be positive, so a drawable without one fails here with
        // IllegalStateException.
        Preconditions.checkState(drawable.getIntrinsicWidth() > 0);
        Preconditions.checkState(this.drawable.getIntrinsicHeight() > 0);
        this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int lineTop, int y, int lineBottom, Paint paint) {
        if (this.drawable != null) {
            int xInt = (int) x;
            int imageHeight = this.drawable.getIntrinsicHeight();
            int top = y - (-paint.getFontMetricsInt().ascent >> 1);
            // The image is centered on a point half the ascent above the baseline, then moved down
            // by one density unit. For example, baseline 100, ascent -20, height 16 and density 2
            // give 100 - 10 = 90, then 90 - 8 = 82, then 82 + 2 = 84.
            int yOffset = ((int) (1.0f * this.displayMetrics.density)) + (top - (imageHeight >> 1));
            this.drawable.setBounds(xInt, yOffset, xInt + this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight() + yOffset);
            this.drawable.draw(canvas);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        // The font metrics are left untouched, so the span adds width but does not change line
        // height.
        return this.drawable.getIntrinsicWidth();
    }
}
