package app.livingroom;

/**
 * Where a friend request was sent from, as logged.
 */
public enum FriendRequestRef {
    PROFILE_ACTION_BAR
}
