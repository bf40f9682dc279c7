package app.livingroom;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Makes a string resource with one argument into text whose argument is tappable.
 */
public final class SpanFactory {
    private SpanFactory() {
    }

    /** The string of resId formatted with the spec's text, that text made tappable as the spec says. */
    public static SpannableString create(Context context, int resId, final ClickableSpanSpec spec) {
        String text = spec.text == null ? "" : spec.text;
        String formatted = context.getString(resId, text);
        SpannableString spannable = new SpannableString(formatted);
        int start = text.isEmpty() ? -1 : formatted.indexOf(text);
        if (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (spec.listener != null) {
                        spec.listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.bgColor = spec.backgroundColor;
                    paint.setUnderlineText(false);
                }
            }, start, start + text.length(), spec.flags);
        }
        return spannable;
    }
}
