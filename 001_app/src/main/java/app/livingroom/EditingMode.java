package app.livingroom;

/** What the composer is editing. */
public enum EditingMode {
    NONE,
    PLATFORM_TEXT,
    TEXT
}
