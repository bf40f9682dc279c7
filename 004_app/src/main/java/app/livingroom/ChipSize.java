package app.livingroom;

/** The size of a chip button. */
public enum ChipSize {
    SMALL,
    LARGE
}
