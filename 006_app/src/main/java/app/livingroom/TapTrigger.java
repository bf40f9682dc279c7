package app.livingroom;

/**
 * What the user tapped to start a camera tool.
 */
public enum TapTrigger {
    TAP_DOODLE_BUTTON,
    TAP_SCREEN,
    TAP_TAG_BUTTON
}
