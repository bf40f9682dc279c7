package app.livingroom;

import android.text.style.CharacterStyle;

/** Puts a value in place of a numbered placeholder ({1}, {2} ...) of a spannable text, styled. */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static void replaceToken(int index, String value, CharacterStyle style, SpannableBuilder builder) {
        builder.replaceToken("{" + index + "}", value, style, 33);
    }
}
