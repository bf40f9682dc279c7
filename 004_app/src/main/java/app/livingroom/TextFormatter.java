package app.livingroom;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

/**
 * Formats post text for display (service 17611, behind the link gate 17610): the web addresses in
 * it become links. style names the text surface it is shown on; null for plain text.
 */
public final class TextFormatter {
    public static SpannableStringBuilder format(CharSequence text, Integer style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Linkify.addLinks(builder, Linkify.WEB_URLS);
        return builder;
    }
}
