/*
 * Tells whether a locale's language is one of a fixed list of two-letter codes; a null locale is
 * never supported.
 */
package app.livingroom;

import java.util.Locale;

/**
 * The languages third-party map tiles label places in.
 */
public final class LocaleSupport {
    private static final String[] LANGUAGES = {"en", "es", "fr", "de", "it", "pt", "ru", "zh", "ja", "ko", "ar"};

    public static boolean isSupported(Locale locale) {
        if (locale == null) {
            return false;
        }
        for (String language : LANGUAGES) {
            // Only the language is compared, so the country never matters: fr_CA and fr_FR both
            // match "fr".
            if (language.equals(locale.getLanguage())) {
                return true;
            }
        }
        return false;
    }
}
