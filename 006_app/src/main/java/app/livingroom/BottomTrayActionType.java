package app.livingroom;

/**
 * What last changed the camera's bottom tray.
 */
public enum BottomTrayActionType {
    ADD_MEDIA_CARD,
    RESTORE_PREVIOUS_STATE,
    TAP_SCREEN,
    TAP_TEXT_BUTTON
}
