package app.livingroom;

import android.text.SpannableStringBuilder;

/** A story's text that needed no truncation, kept whole with its spans. */
public final class SpannableWrapper extends SpannableStringBuilder {
    public SpannableWrapper(CharSequence text) {
        super(text);
    }
}
