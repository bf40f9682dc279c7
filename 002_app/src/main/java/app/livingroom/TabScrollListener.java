/*
 * Loads the next page of the friends tab when the visible range comes within 10 items of the end,
 * and reports scroll start and stop to the tab's tracker.
 */
package app.livingroom;

/**
 * Scroll event listener for friends tab list.
 * Triggers pagination when scrolling near the end.
 */
public final class TabScrollListener implements ScrollEventListener {
    public final FriendsTabFragment tabFragment;

    public TabScrollListener(FriendsTabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    @Override
    public void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The check is strict. With first 40, 10 visible and 60 total, the sum is 60, which is not
        // above 60, so nothing loads; at first 41 it loads.
        boolean isNearEnd =
            firstVisibleItem + visibleItemCount + 10 > totalItemCount;
        if (isNearEnd && !tabFragment.adapter.isEmpty()) {
            FriendsTabFragment.loadNextPage(tabFragment);
        }
    }

    @Override
    public void onScrollStateChanged(ListProxy listProxy, int newState) {
        ScrollFrameTracker tracker = tabFragment.scrollTracker;
        if (tracker == null) {
            // A null tracker skips only the tracking, and pagination in onScrolled still runs.
            return;
        }
        if (newState == 0) {
            tracker.endScroll();
        } else {
            tracker.beginScroll();
        }
    }
}
