package app.livingroom;

/** The font styles of the app's texts, each at the level of a text block. */
public enum FontStyles {
    HEADING(TextLevel.LEVEL_2),
    BODY(TextLevel.LEVEL_3);

    public final TextLevel level;

    FontStyles(TextLevel level) {
        this.level = level;
    }
}
