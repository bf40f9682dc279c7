package app.livingroom;

/** Whether a video is mirrored. */
public enum MirrorMode {
    NONE,
    MIRRORED
}
