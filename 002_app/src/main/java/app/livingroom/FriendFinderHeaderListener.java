package app.livingroom;

/** Hides the keyboard of the friend finder's search box once its header scrolls away. */
public final class FriendFinderHeaderListener {
    public final AddFriendsFragment fragment;

    public FriendFinderHeaderListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onHeaderVisibilityChanged(boolean shown) {
        if (!shown && this.fragment.searchBox != null) {
            this.fragment.searchBox.hideKeyboard();
        }
    }
}
