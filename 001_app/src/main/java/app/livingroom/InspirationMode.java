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
    PRIVATE_GALLERY
}
