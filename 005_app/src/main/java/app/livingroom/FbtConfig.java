package app.livingroom;

/**
 * How the translated strings of the React Native screens are fetched (binding 33913): as one
 * language pack file, or as the plain localizable.json of the locale.
 */
public class FbtConfig {
    public boolean languagePackEnabled;

    public boolean useLanguagePack() {
        return this.languagePackEnabled;
    }
}
