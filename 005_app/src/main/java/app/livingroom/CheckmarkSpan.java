package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws the seen checkmark in place of the text it spans, centred on the line, followed by the
 * given spacing.
 */
public final class CheckmarkSpan extends ReplacementSpan {
    private final Drawable drawable;
    private final int spacing;

    public CheckmarkSpan(Drawable drawable, int spacing) {
        this.drawable = drawable;
        this.spacing = spacing;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return this.drawable.getBounds().width() + this.spacing;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        int height = this.drawable.getBounds().height();
        canvas.translate(x, top + ((bottom - top) - height) / 2.0f);
        this.drawable.draw(canvas);
        canvas.restore();
    }
}
