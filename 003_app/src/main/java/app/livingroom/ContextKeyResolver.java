package app.livingroom;

/**
 * The locale key queries send with the text they ask for, such as "en_US": the locale the app
 * shows its text in.
 */
public final class ContextKeyResolver {
    private ContextKeyResolver() {
    }

    public static String resolveKey(LocaleProvider localeProvider) {
        return localeProvider.getLocaleTag();
    }

    public static String resolve(LocaleProvider localeProvider) {
        return resolveKey(localeProvider);
    }
}
