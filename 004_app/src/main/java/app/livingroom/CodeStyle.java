package app.livingroom;

import android.text.TextPaint;

/** A code block's text, in its colour over a faint background of the same colour. */
public final class CodeStyle extends ColorableSpan {
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(this.color);
        paint.bgColor = (this.color & 0x00FFFFFF) | 0x1A000000;
    }
}
