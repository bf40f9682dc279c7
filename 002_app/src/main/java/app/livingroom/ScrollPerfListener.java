package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Tells the scroll performance logger when the feedback list starts and stops scrolling. */
public final class ScrollPerfListener extends RecyclerView.OnScrollListener {
    public final ScrollFrameTracker tracker;

    public ScrollPerfListener(ScrollFrameTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.tracker.endScroll();
        } else {
            this.tracker.beginScroll();
        }
    }
}
