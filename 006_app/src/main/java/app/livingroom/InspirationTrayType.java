package app.livingroom;

/**
 * The trays the camera can open over its preview.
 */
public enum InspirationTrayType {
    ADD_TO_POST,
    CAMERA_ROLL,
    EFFECTS,
    MUSIC_PICKER,
    MUSIC_PICKER_EDITING,
    STICKER
}
