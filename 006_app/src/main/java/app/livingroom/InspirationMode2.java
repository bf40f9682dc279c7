package app.livingroom;

/**
 * Which screen a camera session is on.
 */
public enum InspirationMode2 {
    FULLSCREEN_CAMERA,
    EDITING_VIEW
}
