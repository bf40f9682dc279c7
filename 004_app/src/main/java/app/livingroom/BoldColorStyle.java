package app.livingroom;

import android.graphics.Typeface;
import android.text.TextPaint;

/** A quote's text: bold, in its colour. */
public final class BoldColorStyle extends ColorableSpan {
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(this.color);
        paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
    }
}
