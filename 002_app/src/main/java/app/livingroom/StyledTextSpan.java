package app.livingroom;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

/**
 * A link whose look is set field by field: its colour, and whether it is underlined or bold.
 */
public final class StyledTextSpan extends UrlClickableSpan {
    public boolean underlined;
    public boolean bold;
    public int textColor;

    public StyledTextSpan(String url) {
        super(url);
    }

    /** An a tag without an href still styles its text, but a tap on it opens nothing. */
    @Override
    public final void onClick(View widget) {
        if (this.url != null) {
            super.onClick(widget);
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(this.textColor);
        paint.setUnderlineText(this.underlined);
        paint.setTypeface(Typeface.create(paint.getTypeface(), this.bold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
