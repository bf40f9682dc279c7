package app.livingroom;

/**
 * How far the social player's tray is pulled up. The order matters: the size controller and the
 * chaining logger dispatch on the ordinal.
 */
public enum TraySizeState {
    FULL,
    EXPANDED,
    COLLAPSED,
    HALF
}
