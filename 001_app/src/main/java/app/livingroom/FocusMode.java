package app.livingroom;

/** How the camera keeps its preview in focus. */
public enum FocusMode {
    AUTO,
    CONTINUOUS_PICTURE,
    CONTINUOUS_VIDEO,
    EXTENDED_DOF,
    FIXED,
    INFINITY,
    MACRO
}
