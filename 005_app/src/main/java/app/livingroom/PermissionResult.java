package app.livingroom;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** How a page scrolls into place: one whose parts must all be seen snaps to its start, any other to the nearest edge. */
public final class PermissionResult {
    private PermissionResult() {
    }

    public static int forVisibility(Integer visibility) {
        return visibility == VisibilityState.ALL ? LinearSmoothScroller.SNAP_TO_START : LinearSmoothScroller.SNAP_TO_ANY;
    }
}
