package app.livingroom;

/**
 * Keeps the furthest row the user has scrolled to, and fetches more suggestions when the list's
 * end comes into view.
 */
public final class FriendFinderScrollTracker implements ScrollEventListener {
    public final AddFriendsFragment fragment;

    public FriendFinderScrollTracker(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(ListProxy listProxy, int scrollState) {
    }

    @Override
    public final void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastVisible = firstVisibleItem + visibleItemCount;
        if (lastVisible > this.fragment.lastPosition) {
            this.fragment.lastPosition = lastVisible;
        }
        if (this.fragment.contactsFetched && this.fragment.pymkFetchDone && totalItemCount > 0 && lastVisible >= totalItemCount) {
            AddFriendsFragment.fetchPymk(this.fragment);
        }
    }
}
