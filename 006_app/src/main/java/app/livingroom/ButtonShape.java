package app.livingroom;

/** The outline of a segmented button: rounded corners or square ones. */
public enum ButtonShape {
    ROUNDED,
    SQUARE
}
