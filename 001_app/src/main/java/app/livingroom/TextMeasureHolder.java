/*
 * Pairs the measuring paint with one reusable Rect that getTextBounds fills.
 */
package app.livingroom;

import android.graphics.Rect;
import android.text.TextPaint;

public final class TextMeasureHolder {
    public final Rect bounds;
    public final TextPaint paint;

    public TextMeasureHolder(TextPaint paint) {
        this.bounds = new Rect();
        this.paint = paint;
    }
}
