package app.livingroom;

/** Which editor a video opens in: music or video editing. */
public enum MediaEditingMode {
    MUSIC_EDITING,
    VIDEO_EDITING
}
