package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that logs the first scroll of the inspirations list.
 */
public final class ScrollTrackingListener extends RecyclerScrollListener {

    public final ScrollTracker tracker;

    public ScrollTrackingListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Callbacks with no movement, such as those RecyclerView sends after a layout pass, are
        // not counted as a scroll.
        if (dx != 0 || dy != 0) {
            // getAndSet reads and sets the flag in one atomic step, so each tracker appends the
            // action once.
            ScrollTracker scrollTracker = tracker;
            // only the first scroll is logged
            if (!scrollTracker.hasScrolled.getAndSet(true)) {
                scrollTracker.funnelLogger.appendAction(ScrollTracker.FUNNEL, "inspirations_scrolled");
                return;
            }
        }
    }

}
