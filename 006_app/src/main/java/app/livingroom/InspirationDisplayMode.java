package app.livingroom;

/** Where the camera shows itself: as the main screen, as a picker, in a tray, or not at all. */
public enum InspirationDisplayMode {
    NONE,
    MAIN,
    PICKER,
    TRAY
}
