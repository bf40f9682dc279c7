package app.livingroom;

/** The language the viewer picked in a list of languages. */
public final class LanguageSelection {
    public final String language;

    public LanguageSelection(String language) {
        this.language = language;
    }
}
