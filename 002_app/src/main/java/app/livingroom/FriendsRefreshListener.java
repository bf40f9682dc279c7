package app.livingroom;

/**
 * Invalidates cached queries and reloads the friends center data.
 */
public final class FriendsRefreshListener implements RetryListener {
    public final FriendsCenterFragment fragment;

    public FriendsRefreshListener(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void resetFriendsData() {
        FriendsCenterFragment currentFragment = fragment;
        currentFragment.queryCache.invalidate(
            ActionParamsHelper.of(
                "FC_REQUESTS_QUERY",
                "FC_SUGGESTIONS_QUERY"));
        FriendsCenterFragment.refreshAll(currentFragment);
        FriendsCenterFragment refreshedFragment = fragment;
        refreshedFragment.pendingFetch = null;
        refreshedFragment.isRefreshing = false;
    }
}
