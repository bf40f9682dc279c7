package app.livingroom;

import android.text.SpannableString;
import android.text.util.Linkify;

/** Turns the web addresses of a plain text into links (service 17611). */
public final class Linkifier {
    public static Linkifier getInstance(InjectorLike injector) {
        return new Linkifier();
    }

    /** The text with its web addresses linked; the text itself when it has none. */
    public CharSequence linkify(String text, Integer mediaType) {
        SpannableString linked = new SpannableString(text);
        return Linkify.addLinks(linked, Linkify.WEB_URLS) ? linked : text;
    }
}
