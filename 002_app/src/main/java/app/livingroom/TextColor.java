package app.livingroom;

/**
 * The colours a text style is built with, each through the design token that holds it.
 */
public enum TextColor {
    PRIMARY(ColorToken.PRIMARY_TEXT),
    SECONDARY(ColorToken.SECONDARY_TEXT),
    TERTIARY(ColorToken.TEXT_TERTIARY),
    BLUE(ColorToken.LINK),
    RED(ColorToken.ERROR),
    DISABLED(ColorToken.TEXT_DISABLED);

    public final ColorToken token;

    TextColor(final ColorToken token) {
        this.token = token;
    }
}
