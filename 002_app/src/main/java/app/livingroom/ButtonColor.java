package app.livingroom;

/**
 * The accent of a pill button's label: the theme's primary color, its inverse over a selected
 * background, or the disabled text color.
 */
public enum ButtonColor {
    PRIMARY(ColorToken.PRIMARY),
    INVERSE_PRIMARY(ColorToken.INVERSE),
    DISABLED(ColorToken.TEXT_DISABLED);

    public final ColorToken token;

    ButtonColor(ColorToken token) {
        this.token = token;
    }
}
