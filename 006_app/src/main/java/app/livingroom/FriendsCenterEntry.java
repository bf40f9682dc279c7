package app.livingroom;

/**
 * Whose friends list the friends center was opened from: the viewer's own or another person's.
 */
public enum FriendsCenterEntry {
    SELF,
    OTHER
}
