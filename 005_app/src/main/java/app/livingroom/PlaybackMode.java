package app.livingroom;

/**
 * The mode a playback runs in.
 */
public enum PlaybackMode {
    IN_PLAY,
    WARM_UP,
    UNKNOWN,
}
