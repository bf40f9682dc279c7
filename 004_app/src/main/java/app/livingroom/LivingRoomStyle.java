package app.livingroom;

/**
 * Colour resources of a living room surface. A 0 leaves that part in its default colour, so
 * DEFAULT_STYLE colours nothing.
 */
public final class LivingRoomStyle {
    public static final LivingRoomStyle DEFAULT_STYLE = new LivingRoomStyle(0, 0, 0, 0, 0, 0);

    public final int accentColor;
    public final int titleColor;
    public final int subtitleColor;
    public final int buttonColor;
    public final int backgroundColor;
    public final int secondaryTextColor;

    public LivingRoomStyle(int accentColor, int titleColor, int subtitleColor, int buttonColor, int backgroundColor, int secondaryTextColor) {
        this.accentColor = accentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.buttonColor = buttonColor;
        this.backgroundColor = backgroundColor;
        this.secondaryTextColor = secondaryTextColor;
    }
}
