package app.livingroom;

/** The navigation button a screen's toolbar shows. */
public enum ToolbarStyle {
    BACK,
    BACK_ARROW,
    CLOSE,
    CROSS
}
