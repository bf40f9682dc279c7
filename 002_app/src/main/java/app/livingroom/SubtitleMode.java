package app.livingroom;

/** Whether a bucket row shows its secondary button. */
public enum SubtitleMode {
    NONE,
    BUTTON
}
