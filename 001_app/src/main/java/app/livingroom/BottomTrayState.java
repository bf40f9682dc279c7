package app.livingroom;

/** Which tray the camera composer's bottom tray shows, or how it is shown. */
public enum BottomTrayState {
    NONE,
    DEFAULT,
    HIDDEN,
    COLLAPSED,
    EXPANDED,
    CAMERA_ROLL,
    EDIT_GALLERY,
    STICKER,
    EDITABLE_STICKER,
    MUSIC,
    MUSIC_PICKER,
    LYRICS,
    VIDEO_TRIMMING,
    TAGGING,
    TEXT_TOOL,
    EFFECTS,
    BACKGROUND_SELECTOR,
    DOODLE_TRAY,
    FORM,
    BOX_CROP_ACTION_BAR,
    ADD_TO_POST,
    MUSIC_PICKER_EDITING
}
