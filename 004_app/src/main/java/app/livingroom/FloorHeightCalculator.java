/*
 * Raises another calculator's height to at least minHeight. With minHeight 300, a delegate answer
 * of 200 becomes 300, while 500 passes through unchanged.
 */
package app.livingroom;

import android.view.View;

public final class FloorHeightCalculator implements AnchorPosition {

    private final AnchorPosition delegate;
    private int minHeight;

    public FloorHeightCalculator(AnchorPosition anchorPosition, int minHeight) {
        this.delegate = anchorPosition;
        this.minHeight = minHeight;
    }

    @Override
    public final int calculateHeight(View contentView, int maxHeight) {
        return Math.max(this.minHeight, this.delegate.calculateHeight(contentView, maxHeight));
    }

}
