/*
 * Anchor position whose height is the parent height minus a fixed restriction; toString reports
 * that restriction.
 */
package app.livingroom;

import android.view.View;

public final class HeightRestriction implements AnchorPosition {
    private final int height;

    public HeightRestriction(int height) {
        this.height = height;
    }

    @Override
    public final int calculateHeight(View view, int parentHeight) {
        // Example: parentHeight 1000 and height 200 give 800; the view is not consulted, and a
        // restriction above the parent gives a negative value.
        return parentHeight - this.height;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(getClass().getSimpleName(), "{ height restriction: ", this.height, " }");
    }
}
