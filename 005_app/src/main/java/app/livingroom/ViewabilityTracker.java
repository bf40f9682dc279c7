package app.livingroom;

import android.graphics.Rect;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** Follows the container a player is attached to and tells how much of it shows on screen. */
public final class ViewabilityTracker {
    public WeakReference<ViewGroup> containerRef;
    public PlayerType playerType;
    public boolean eligible;
    public String trackingKey;
    public FeedProps adInfo;

    /** Null while no container is attached. */
    public final Viewability getViewability() {
        ViewGroup container = containerRef == null ? null : containerRef.get();
        if (container == null) {
            return null;
        }
        int area = container.getWidth() * container.getHeight();
        Rect visible = new Rect();
        int actual = 0;
        if (area > 0 && container.isShown() && container.getGlobalVisibleRect(visible)) {
            actual = visible.width() * visible.height() * 100 / area;
        }
        if (!eligible) {
            return new Viewability(actual, 0, "not_eligible");
        }
        return new Viewability(actual, actual, actual > 0 ? "visible" : "not_visible");
    }
}
