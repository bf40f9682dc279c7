package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Follows the scrolling of a reaction surface's list: its frames are tracked, and near the end the next page loads. */
public final class ReactionScrollListener extends RecyclerView.OnScrollListener {
    public final BaseReactionFragment fragment;
    public final ScrollFrameTracker tracker;

    public ReactionScrollListener(BaseReactionFragment fragment, ScrollFrameTracker tracker) {
        this.fragment = fragment;
        this.tracker = tracker;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.tracker != null) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                this.tracker.endScroll();
            } else {
                this.tracker.beginScroll();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.fragment.onScrolled(recyclerView, dx, dy);
        this.fragment.loadMoreIfNearEnd();
    }
}
