/*
 * Creates a new bold StyleSpan on every call, for TypeaheadListComponent to hand to
 * SearchHighlighter.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public final class StyleSpanFactory implements ObjectFactory {

    @Override
    public final Object create() {
        return new StyleSpan(Typeface.BOLD);
    }
}
