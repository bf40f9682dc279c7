package app.livingroom;

/** Where a comment composer is anchored on the screen. */
public enum CommentPosition {
    BOTTOM
}
