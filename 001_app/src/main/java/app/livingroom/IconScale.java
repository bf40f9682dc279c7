package app.livingroom;

/**
 * The sizes icons are drawn at.
 */
public enum IconScale {
    DEFAULT,
    MEDIUM,
    LARGE,
    SIZE_20,
    SIZE_12,
    SIZE_16,
    SIZE_24,
    STANDARD,
    SMALL
}
