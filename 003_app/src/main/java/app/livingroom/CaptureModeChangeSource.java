package app.livingroom;

/**
 * How the user switched the camera's capture mode.
 */
public enum CaptureModeChangeSource {
    SWIPE,
    TAP
}
