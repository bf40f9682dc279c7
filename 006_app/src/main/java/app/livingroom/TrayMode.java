package app.livingroom;

/**
 * How the camera's bottom tray is laid out.
 */
public enum TrayMode {
    DEFAULT,
    TEXT_EDIT
}
