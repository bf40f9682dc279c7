package app.livingroom;

/**
 * The surface a comment composer was opened from.
 */
public enum ComposerSourceSurface {
    NEWSFEED_SURFACE,
    PERMALINK_SURFACE,
    FULLSCREEN_VIDEO_PLAYER
}
