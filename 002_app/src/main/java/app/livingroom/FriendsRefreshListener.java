/*
 * On retry, drops the cached requests and suggestions queries and reloads everything through
 * refreshAll. It then clears the pending fetch and the refreshing flag.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Invalidates cached queries and reloads the friends center data.
 */
public final class FriendsRefreshListener implements RetryListener {
    public final FriendsCenterFragment fragment;

    public FriendsRefreshListener(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        FriendsCenterFragment currentFragment = fragment;
        currentFragment.queryCache.invalidate(
            ImmutableSet.of(
                "FC_REQUESTS_QUERY",
                "FC_SUGGESTIONS_QUERY"));
        FriendsCenterFragment.refreshAll(currentFragment);
        // pendingFetch and isRefreshing are cleared only after refreshAll has been called.
        FriendsCenterFragment refreshedFragment = fragment;
        refreshedFragment.pendingFetch = null;
        refreshedFragment.isRefreshing = false;
    }
}
