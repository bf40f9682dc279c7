/*
 * Pre-draw listener that compares the anchor's window position and size with the last values it
 * saw. Only on a difference does it record them, copy the size onto the builder for an anchored,
 * unpinned popover, and have the builder re-place it.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/** Re-places a showing popover before a draw in which its anchor has moved or resized. */
public final class PreDrawListener3 implements ViewTreeObserver.OnPreDrawListener {
    private final BubbleBuilderBase builder;
    private final int[] location = new int[2];
    private int lastX;
    private int lastY;
    private int lastWidth;
    private int lastHeight;

    public PreDrawListener3(BubbleBuilderBase builder) {
        this.builder = builder;
    }

    @Override
    public final boolean onPreDraw() {
        View anchor = this.builder.getAnchor();
        // Every branch returns true, so each draw goes ahead; the listener only adjusts placement.
        if (!this.builder.showing || anchor == null) {
            return true;
        }
        anchor.getLocationInWindow(this.location);
        int width = anchor.getWidth();
        int height = anchor.getHeight();
        // The cached values start at 0, so the first check sees any non-zero position or size as a
        // change, e.g. an anchor at (0, 120) that is 200 wide.
        if (this.location[0] != this.lastX || this.location[1] != this.lastY || width != this.lastWidth || height != this.lastHeight) {
            this.lastX = this.location[0];
            this.lastY = this.location[1];
            this.lastWidth = width;
            this.lastHeight = height;
            // A pinned anchor keeps the size the builder already holds; the update below still
            // runs for the new position.
            if (this.builder.anchored && !this.builder.anchorPinned) {
                this.builder.anchorWidth = width;
                this.builder.anchorHeight = height;
            }
            BubbleBuilderBase.updateIfShowing(this.builder);
        }
        return true;
    }
}
