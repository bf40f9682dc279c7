package app.livingroom;

/**
 * A tap on the list footer's error loads the failed page again.
 */
public final class FriendListRetryListener implements LoadingListener {
    public final FriendListFragment fragment;

    public FriendListRetryListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        FriendListFragment.fetchFriendList(this.fragment);
    }
}
