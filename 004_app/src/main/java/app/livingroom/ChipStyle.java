package app.livingroom;

/** The look of a chip button, from the filled primary one down to the plain secondary one. */
public enum ChipStyle {
    PRIMARY,
    PRIMARY_DEEMPHASIZED,
    SECONDARY
}
