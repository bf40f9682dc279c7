/*
 * Caps another calculator's height so the sheet stays at least `offset` pixels short of the
 * maximum. For example, maxHeight 1000, offset 44 and a delegate answer of 990 give min(956, 990)
 * = 956.
 */
package app.livingroom;

import android.view.View;

public final class BoundedHeightCalculator implements AnchorPosition {

    private final AnchorPosition delegate;
    private final int offset;

    public BoundedHeightCalculator(AnchorPosition anchorPosition, int offset) {
        this.delegate = anchorPosition;
        this.offset = offset;
    }

    @Override
    public final int calculateHeight(View contentView, int maxHeight) {
        return Math.min(maxHeight - this.offset, this.delegate.calculateHeight(contentView, maxHeight));
    }

}
