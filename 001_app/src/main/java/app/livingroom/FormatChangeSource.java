package app.livingroom;

/** What changed the format of a text overlay. */
public enum FormatChangeSource {
    FROM_NORMAL,
    OTHER,
    RESET
}
