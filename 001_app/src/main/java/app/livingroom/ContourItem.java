package app.livingroom;

import android.graphics.Rect;
import android.view.View;

/**
 * One contour guide a dragged sticker snaps to: a line at anchor, along the x axis for a
 * horizontal item and the y axis for a vertical one. The sticker's point that meets the line lies
 * fraction of its width (or height) from its left (or top) edge. While pinned the item holds the
 * sticker on the line, gathering the drag in offset.
 */
public final class ContourItem {
    public final AlignmentType type;
    public final boolean horizontal;
    public final float anchor;
    public final float fraction;
    public final View guideView;
    public boolean pinned;
    public float offset;

    public ContourItem(AlignmentType type, boolean horizontal, float anchor, float fraction, View guideView) {
        this.type = type;
        this.horizontal = horizontal;
        this.anchor = anchor;
        this.fraction = fraction;
        this.guideView = guideView;
    }

    /** The distance from the sticker's leading edge to its point that meets the guide. */
    public final float getSize(Rect bounds) {
        return this.fraction * (this.horizontal ? bounds.width() : bounds.height());
    }
}
