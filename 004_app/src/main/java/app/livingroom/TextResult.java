package app.livingroom;

import android.text.SpannableStringBuilder;

/**
 * A text laid out for a feed unit, as its cache keeps it: the spans, whether it was cut short,
 * and the whole text when it was.
 */
public final class TextResult {
    public final SpannableStringBuilder text;
    public final boolean truncated;
    public final CharSequence fullText;

    public TextResult(SpannableStringBuilder text, boolean truncated, CharSequence fullText) {
        this.text = text;
        this.truncated = truncated;
        this.fullText = fullText;
    }
}
