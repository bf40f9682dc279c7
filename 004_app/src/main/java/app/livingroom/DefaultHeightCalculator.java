/*
 * Picks a sheet height once per instance: content that nearly fills the space opens at a fixed
 * fraction of it, and anything else is sized by DialogAnimation.DEFAULT. The first result is
 * cached in isLargeScreen, so later calls keep the same branch.
 */
package app.livingroom;

import android.view.View;

public final class DefaultHeightCalculator implements AnchorPosition {
    private final int minHeight;
    private Boolean isLargeScreen;

    public DefaultHeightCalculator(int minHeight) {
        this.minHeight = minHeight;
    }

    /** Decided on the first measurement: content that fills the space opens at 56.25% of it. */
    @Override
    public final int calculateHeight(View contentView, int maxHeight) {
        if (this.isLargeScreen == null) {
            // With maxHeight 2000 and minHeight 44, content measured at 1956 or taller takes the
            // fraction branch for good.
            this.isLargeScreen = contentView.getMeasuredHeight() >= maxHeight - this.minHeight;
        }
        return this.isLargeScreen ?
            new FractionAnchor(0.5625f).calculateHeight(contentView, maxHeight) :
            DialogAnimation.DEFAULT.calculateHeight(contentView, maxHeight);
    }
}
