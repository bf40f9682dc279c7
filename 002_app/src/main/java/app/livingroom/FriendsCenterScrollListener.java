/*
 * Loads more suggestions while the list scrolls near its end, and tells the fragment's scroll
 * tracker when scrolling starts and stops.
 */
package app.livingroom;

/**
 * Scroll event listener for suggestions list pagination.
 * Triggers loading more suggestions when scrolling near the end.
 */
public final class FriendsCenterScrollListener implements ScrollEventListener {
    public final FriendsCenterFragment fragment;

    public FriendsCenterScrollListener(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With first 70, 10 visible and 100 total, 70 + 10 + 20 = 100 is not greater than 100, so
        // nothing loads. At first 71 it loads, and it fires on every scroll event inside that
        // window.
        boolean reachedEnd =
            firstVisibleItem + visibleItemCount + 20 > totalItemCount;
        // An empty adapter never triggers a load.
        if (reachedEnd && !fragment.adapter.isEmpty()) {
            FriendsCenterFragment.refreshSuggestions(fragment);
        }
    }

    @Override
    public void onScrollStateChanged(ListProxy listProxy, int newState) {
        ScrollFrameTracker tracker = fragment.scrollTracker;
        // A missing tracker skips only the tracking. newState 0 ends a scroll, and any other value
        // begins one.
        if (tracker == null) {
            return;
        }
        if (newState == 0) {
            tracker.endScroll();
        } else {
            tracker.beginScroll();
        }
    }
}
