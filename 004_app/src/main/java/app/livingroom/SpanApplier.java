package app.livingroom;

import android.text.Spannable;
import android.text.util.Linkify;

/**
 * Turns the parts of a text that match the given Linkify mask (1 for web addresses) into
 * clickable link spans, in place.
 */
public final class SpanApplier {
    /** True when at least one link was added. */
    public final boolean apply(Spannable text, int linkMask) {
        return Linkify.addLinks(text, linkMask);
    }
}
