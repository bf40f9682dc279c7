package app.livingroom;

/** The look of a button: primary, secondary, deemphasized, or an active/inactive toggle. */
public enum ButtonStyle2 {
    PRIMARY,
    PRIMARY_DEEMPHASIZED,
    SECONDARY,
    STYLE_ACTIVE,
    STYLE_INACTIVE
}
