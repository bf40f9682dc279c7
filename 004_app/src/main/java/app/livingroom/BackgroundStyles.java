package app.livingroom;

/** The fixed pressable styles: a rounded tile in the theme's secondary button colour. */
public final class BackgroundStyles {
    private BackgroundStyles() {
    }

    public static ShapeBackgroundBuilder get() {
        return new ShapeBackgroundBuilder(ShapeType.ROUNDED, ColorMode.DEFAULT);
    }
}
