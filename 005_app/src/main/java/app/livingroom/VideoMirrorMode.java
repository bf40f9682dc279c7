package app.livingroom;

/**
 * Whether a video is drawn mirrored.
 */
public enum VideoMirrorMode {
    NONE,
    MIRROR_HORIZONTALLY,
}
