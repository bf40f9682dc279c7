/*
 * Runnable that asks the add-friends fragment to update its done button. Each run goes through the
 * static AddFriendsFragment.updateDoneButton helper.
 */
package app.livingroom;

public final class RefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.growth.friendfinder.FriendFinderAddFriendsFragment$5";
    public final AddFriendsFragment fragment;

    public RefreshRunnable(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AddFriendsFragment.updateDoneButton(this.fragment);
    }
}
