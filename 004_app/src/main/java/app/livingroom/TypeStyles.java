package app.livingroom;

/** The text level a font style sets a text block in. */
public final class TypeStyles {
    public static TextLevel of(FontStyles style) {
        return style.level;
    }
}
