package app.livingroom;

/**
 * Once the phone's contacts are uploaded, the friend finder fetches its suggestions again, as
 * they may now draw on the contacts.
 */
public final class FriendFinderUploadCallback {
    public final AddFriendsFragment fragment;

    public FriendFinderUploadCallback(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onUploadFinished() {
        if (this.fragment.contactsFetched && this.fragment.pymkFetchDone) {
            AddFriendsFragment.fetchPymk(this.fragment);
        }
    }
}
