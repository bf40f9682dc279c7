package app.livingroom;

import java.util.Locale;

/** Locales in the form queries send them. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /** The language, with the country after an underscore when there is one, as in en_US. */
    public static String toQueryLocale(Locale locale) {
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }
}
