/*
 * Pages search results as the list nears its end and pauses image loading while the user drags.
 */
package app.livingroom;

/**
 * Scroll event listener for search results.
 * Triggers pagination when scrolling near the end of results.
 */
public final class SearchScrollListener implements ScrollEventListener {
    public final FriendsSearchFragment searchFragment;

    public SearchScrollListener(FriendsSearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int i = firstVisibleItem + visibleItemCount;
        // Uses >= with a margin of 3. With first 15, 5 visible and 23 total, 20 + 3 = 23, so the
        // next page loads.
        boolean isNearEnd = i + 3 >= totalItemCount;
        if (isNearEnd && !searchFragment.adapter.isEmpty()) {
            FriendsSearchFragment.loadNextPage(searchFragment);
        }
    }

    @Override
    public void onScrollStateChanged(ListProxy listProxy, int newState) {
        // newState 1 pauses the image loader, 0 resumes it, and other values leave it as is. The
        // tracker is then told to end on 0 and to begin otherwise.
        if (newState == 1) {
            searchFragment.imageLoader.pause();
        } else if (newState == 0) {
            searchFragment.imageLoader.resume();
        }
        ScrollFrameTracker tracker = searchFragment.scrollTracker;
        if (newState == 0) {
            tracker.endScroll();
        } else {
            tracker.beginScroll();
        }
    }
}
