package app.livingroom;

/**
 * Where in the app a friend request or friend list fetch comes from; sent by its value.
 */
public enum FetchSource {
    DEFAULT("default"),
    ENTITY_CARDS("entity_cards"),
    FRIEND_LIST("friend_list"),
    INITIAL_DEFAULT("initial_default"),
    INITIAL_INVITE("initial_invite"),
    INITIAL_LOAD("initial_load"),
    INITIAL_NEW_ACCOUNT("initial_new_account"),
    INVITE("invite"),
    NEW_ACCOUNT("new_account"),
    PROFILE("profile"),
    PYMK_REQUESTS_TAB("pymk_requests_tab"),
    TAB_LOAD("tab_load");

    public final String mValue;
    /** Where cancelling a request from this source is logged as; unset means DEFAULT. */
    public FriendRequestCancelRef friendRequestCancelRef;
    // The location a suggestion shown for this source is logged and removed under.
    public final String peopleYouMayKnowLocation;

    FetchSource(String value) {
        this.mValue = value;
        this.peopleYouMayKnowLocation = value;
    }

    @Override
    public String toString() {
        return this.mValue;
    }
}
