/*
 * Loading listener whose retry calls the static AddFriendsFragment.fetchPymk helper on the
 * fragment it holds.
 */
package app.livingroom;

public final class ActionRunnerThree implements LoadingListener {
    public final AddFriendsFragment fragment;

    public ActionRunnerThree(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        AddFriendsFragment.fetchPymk(this.fragment);
    }
}
