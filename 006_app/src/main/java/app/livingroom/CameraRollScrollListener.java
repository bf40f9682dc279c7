package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

// Tracks RecyclerView scroll state: starts a marker when scrolling begins,
// ends it and resets the scroll state holder when scrolling stops.
// Also stores the layout's item count on every state change.
public final class CameraRollScrollListener extends RecyclerScrollListener {
    public final Analytics perfTracker;
    public final MediaPickerCount state;
    public final ScrollStateHolder scrollState;
    /**
     * Starts at 0, RecyclerView's idle state, so the first non-idle change starts the marker.
     */
    private int previousState;

    public CameraRollScrollListener(MediaPickerCount state, Analytics perfTracker, ScrollStateHolder scrollState) {
        this.previousState = 0;
        this.state = state;
        this.perfTracker = perfTracker;
        this.scrollState = scrollState;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a CameraRollGridLayoutManager, or this cast throws.
        GridItemCounter gridLayoutManager = (CameraRollGridLayoutManager) recyclerView.mLayout;

        // Keep track of current count
        int count = gridLayoutManager.getItemCount();
        this.state.count = count;

        int oldState = this.previousState;
        // Only transitions to and from idle count. A change from dragging to settling neither
        // restarts nor ends the marker.
        if (oldState == 0 && newState != 0) {
            // transition out of idle → scrolling
            perfTracker.getMarker().markerStart(11927599);
        } else if (oldState != 0 && newState == 0) {
            // scrolling stopped
            perfTracker.getMarker().markerEnd(11927599, "end_trace_step");
            ScrollStateHolder sh = this.scrollState;
            // The holder is reset only when scrolling returns to idle.
            sh.lastOffset = -1.0f;
            sh.anchor = null;
            sh.tracking = false;
        }

        // Stored last, so the next call compares against this state.
        this.previousState = newState;
    }
}
