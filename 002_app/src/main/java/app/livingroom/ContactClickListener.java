package app.livingroom;

/** A tap on a person of the friend finder's list opens their profile. */
public final class ContactClickListener {
    public final AddFriendsFragment fragment;

    public ContactClickListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onContactClicked(String userId, String name) {
        this.fragment.inviteManager.openProfile("fb://profile/" + userId, name, null, "friend_finder");
    }
}
