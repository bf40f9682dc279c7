package app.livingroom;

/**
 * A notice shown over a screen.
 */
public enum NoticeType {
    UNSUPPORTED_CARRIER
}
