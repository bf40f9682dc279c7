package app.livingroom;

/** The page like events that are logged. */
public enum LikeEventType {
    EVENT_LIKE_ERROR,
    EVENT_UNLIKE_ERROR
}
