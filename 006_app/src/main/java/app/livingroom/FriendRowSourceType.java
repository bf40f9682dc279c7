package app.livingroom;

/**
 * Which list a friend row was shown in, as logged.
 */
public enum FriendRowSourceType {
    DEFAULT
}
