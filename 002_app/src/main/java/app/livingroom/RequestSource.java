package app.livingroom;

/**
 * Where a friend request was sent from.
 */
public enum RequestSource {
    FRIEND_CENTER,
    TEXT
}
