/*
 * Orders span objects by their start offset in the given text, so spans can be sorted before they
 * are moved.
 */
package app.livingroom;

import android.text.Spanned;

import java.util.Comparator;

public final class SpanStartComparator implements Comparator {
    public final Spanned spanned;

    public SpanStartComparator(Spanned spanned) {
        this.spanned = spanned;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The result is simply the difference of the two start offsets.
        return this.spanned.getSpanStart(o1) - this.spanned.getSpanStart(o2);
    }
}
