package app.livingroom;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Views tracked for the viewport, each with the controller that follows its visibility. Views are
 * held weakly, so a view dropped without untrack does not leak.
 */
public final class ViewportViewTracker {
    private final Map<View, VideoControllerBase> trackedViews = new WeakHashMap<>();

    public final synchronized void track(View view, VideoControllerBase controller) {
        if (view != null) {
            this.trackedViews.put(view, controller);
        }
    }

    public final synchronized void untrack(View view) {
        this.trackedViews.remove(view);
    }
}
