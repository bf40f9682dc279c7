package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Which of the feed's video views are in the viewport, which one has the focus, and who listens
 * to them coming and going.
 */
public final class VideoViewportTracker {
    public final Map<View, Boolean> activeViews = new HashMap<>();
    public final Set<View> visibleViews = new HashSet<>();
    public final List<ViewportListener> viewportListeners = new ArrayList<>();
    public final List<ChildViewListener> childListeners = new ArrayList<>();
    public View focusedView;

    public static void setViewActive(VideoViewportTracker tracker, View view, boolean active) {
        tracker.activeViews.put(view, active);
        for (ChildViewListener listener : new ArrayList<>(tracker.childListeners)) {
            if (active) {
                listener.onChildAttached(view);
            } else {
                listener.onChildDetached(view);
            }
        }
        if (!active && tracker.focusedView == view) {
            tracker.focusedView = null;
        }
    }
}
