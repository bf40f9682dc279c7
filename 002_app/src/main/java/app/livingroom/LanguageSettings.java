package app.livingroom;

/**
 * The transliteration keyboard's shared language choice; it starts in English, and the input views
 * and predictive text read it on each layout or watcher update.
 */
public final class LanguageSettings {
    private static volatile LanguageSettings sInstance;

    public volatile Language language = Language.ENGLISH;

    public static LanguageSettings getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LanguageSettings.class) {
                if (sInstance == null) {
                    sInstance = new LanguageSettings();
                }
            }
        }
        return sInstance;
    }
}
