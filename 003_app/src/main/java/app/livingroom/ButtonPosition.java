package app.livingroom;

/**
 * The corner of a map that its my-location button sits in; DEFAULT is the bottom right.
 */
public enum ButtonPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    DEFAULT
}
