package app.livingroom;

/**
 * The modes of the story camera: capturing, picking from the camera roll, and the others.
 */
public enum InspirationMode {
    NONE,
    HOMEBASE,
    CAMERA_ROLL,
    STYLE_BACKGROUND,
    BIRTHDAY_CARD_STORE,
    CAPTURE,
    MICRO_CAMERA,
    CAPTURED_FROM_PREVIOUS_SESSION,
    UNKNOWN,
    COMPOSER_GALLERY,
    PRIVATE_GALLERY;

    /** The stories media source of media made in the mode; null for no mode or an unknown one. */
    public static String getSource(InspirationMode mode) {
        return mode == null || mode == NONE || mode == UNKNOWN ? null : getName(mode);
    }

    /** The mode's name as logged, in lower case; null for no mode. */
    public static String getName(InspirationMode mode) {
        return mode == null ? null : mode.name().toLowerCase(java.util.Locale.US);
    }
}
