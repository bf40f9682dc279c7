package com.facebook.fbreact.fb4a.navigation.urimap.translations;

import java.util.Locale;
import java.util.Map;

/**
 * The translated texts of the React Native routes for one locale, by the hash of their source text.
 */
public final class FbReactTranslationsReader {
    public final Locale locale;
    private final Map<String, String> translations;

    public FbReactTranslationsReader(Locale locale, Map<String, String> translations) {
        this.locale = locale;
        this.translations = translations;
    }

    /**
     * The translation of hash, or fallback when the locale has none.
     */
    public String getString(String hash, String fallback) {
        String translation = this.translations.get(hash);
        return translation != null ? translation : fallback;
    }
}
