package app.livingroom;

/**
 * The languages the transliterating keyboard switches between; id keys per-language tables.
 */
public enum Language {
    ENGLISH(0),
    HINDI(1);

    public final int id;

    Language(int id) {
        this.id = id;
    }
}
