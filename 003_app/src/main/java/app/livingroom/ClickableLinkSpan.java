package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in text, drawn in its colour, that hands clicks to its listener. */
public final class ClickableLinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    public final int color;

    public ClickableLinkSpan(View.OnClickListener listener, int color) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        this.listener.onClick(widget);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(this.color);
        paint.setUnderlineText(false);
    }
}
