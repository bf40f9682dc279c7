package app.livingroom;

import android.graphics.Canvas;
import android.text.TextPaint;

/**
 * One laid-out word of a lyrics line: its text size, row height and the top-left of its row.
 */
public final class WordSegment {
    public final float textSize;
    public final float lineHeight;
    public final float x;
    public final float y;
    public final String text;

    public WordSegment(float textSize, float lineHeight, float x, float y, String text) {
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.x = x;
        this.y = y;
        this.text = text;
    }

    public final void draw(Canvas canvas, TextPaint paint, int alpha) {
        paint.setTextSize(this.textSize);
        paint.setAlpha(alpha);
        canvas.drawText(this.text, this.x, this.y + this.textSize, paint);
    }
}
