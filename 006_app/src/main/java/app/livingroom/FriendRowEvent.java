package app.livingroom;

/**
 * The actions on a friend row that are logged.
 */
public enum FriendRowEvent {
    TAG_PROFILE
}
