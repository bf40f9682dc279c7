package app.livingroom;

/** Why and from where the camera composer was started. */
public enum ComposerSource {
    DEFAULT_REASON,
    DEFAULT_START_REASON,
    CAMERA_START_REASON,
    BOTTOM_SHEET_REASON,
    PAGE_INELIGIBLE_START_REASON,
    COMMENT_COMPOSER,
    CREATIVE_LAB,
    INSPIRATION,
    RESHARE,
    TRAY,
    TRAY_EMPTY,
    TRAY_FILTERED_EMPTY;

    /** The name logs and edits carry for this source. */
    public final String id = name().toLowerCase(java.util.Locale.US);
}
