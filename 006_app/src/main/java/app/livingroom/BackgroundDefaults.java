package app.livingroom;

/** The background a composer card has when it names none: a rounded rectangle in the default colors. */
public final class BackgroundDefaults {
    private static final BackgroundDefaults DEFAULTS = new BackgroundDefaults();

    private BackgroundDefaults() {
    }

    public static BackgroundDefaults getDefaults() {
        return DEFAULTS;
    }

    public ShapeBackgroundBuilder getBackgroundConfig() {
        return new ShapeBackgroundBuilder(ShapeType.ROUNDED_RECT, ColorMode.DEFAULT);
    }
}
