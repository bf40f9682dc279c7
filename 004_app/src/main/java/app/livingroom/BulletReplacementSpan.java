/*
 * Supplies a ReplacementSpan that draws one bullet glyph in place of its covered text. It reads
 * the side padding from a provider each time it is measured or drawn, so both steps see the
 * current value.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

// Draws a bullet padded on both sides by the provided offset.
public final class BulletReplacementSpan extends ReplacementSpan {
    private final int color;
    private final ManagedProvider<Float> offsetProvider;

    public BulletReplacementSpan(ManagedProvider<Float> offsetProvider, int color) {
        this.offsetProvider = offsetProvider;
        this.color = color;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float xOffset, int top, int y, int bottom, Paint paint) {
        // Setting the color changes the paint passed in, so anything drawn with it afterwards
        // inherits this color. The -1 check skips that change.
        if (this.color != -1) {
            paint.setColor(this.color);
        }
        canvas.drawText("•", this.offsetProvider.get().floatValue() + xOffset, (float) y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        paint.getFontMetricsInt(fontMetrics);
        // The width is the padding on each side plus the glyph, rounded up. For example, padding
        // 4.0 and a glyph 5.5 wide give 13.5, reported as 14.
        return (int) Math.ceil((double) ((this.offsetProvider.get().floatValue() * 2.0f) + paint.measureText("•")));
    }
}
