package app.livingroom;

/**
 * Where a friend request was sent from, as logged.
 */
public enum FriendRequestRef {
    PROFILE_ACTION_BAR("profile_button"),
    PYMK_FEED("pymk_feed");

    /** The value the request carries. */
    public final String value;

    FriendRequestRef(String value) {
        this.value = value;
    }
}
