package app.livingroom;

/**
 * The level of a comment in its thread.
 */
public enum CommentLevel {
    TOP_LEVEL,
    REPLY,
    DEFAULT,
    THREADED
}
