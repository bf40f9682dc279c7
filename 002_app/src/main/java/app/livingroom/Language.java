package app.livingroom;

/**
 * The languages the transliterating keyboard switches between; id keys per-language tables.
 */
public enum Language {
    ENGLISH(0),
    HINDI(1);

    public final int id;
    /** The drawable of the language's glyph; 0, no glyph, for no resource is given for one. */
    public final int imageSource = 0;

    Language(int id) {
        this.id = id;
    }
}
