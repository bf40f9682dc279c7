package app.livingroom;

/**
 * Where a friend request was cancelled from, as logged.
 */
public enum FriendRequestCancelRef {
    DEFAULT
}
