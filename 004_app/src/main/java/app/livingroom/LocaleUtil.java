package app.livingroom;

import java.util.Arrays;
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

    /** The unit system heights are given in where the locale's country is: IMPERIAL for the countries that measure in feet, else METRIC. */
    public static String formatUnit(Locale locale) {
        return Arrays.asList(DistanceUnits.imperialCountryCodes).contains(locale.getCountry()) ? "IMPERIAL" : "METRIC";
    }
}
