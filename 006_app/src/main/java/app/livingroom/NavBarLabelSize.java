package app.livingroom;

/**
 * Three label sizes, named from largest to smallest.
 */
public enum NavBarLabelSize {
    REGULAR,
    SMALL,
    EXTRA_SMALL
}
