package app.livingroom;

/** The height and text size of a button. */
public enum ButtonSize {
    MEDIUM,
    LARGE
}
