package app.livingroom;

/** The size of an icon; the numbered sizes are in dips. */
public enum IconSize {
    SMALL,
    MEDIUM,
    LARGE,
    SIZE_12,
    SIZE_16,
    SIZE_20
}
