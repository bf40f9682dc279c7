package app.livingroom;

import android.graphics.PointF;

/**
 * Tags people on a single image: where the tag being placed is anchored on the screen, and whether
 * tagging is on.
 */
public final class ImageTaggingHelper {
    public final PointF anchorPoint = new PointF();
    private boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
