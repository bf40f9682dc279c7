/*
 * Builds two read-only sets from LocaleData.locales once, when the class loads. nonEnglishLocales
 * holds every entry except "en", and allLocales adds "en" back only if it was present. Duplicate
 * entries collapse because both are sets.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LocaleSets {
    public static final Set allLocales;
    public static final Set nonEnglishLocales;

    static {
        boolean hasEnglish = false;
        Set<String> locales = new HashSet<>();
        for (String locale : LocaleData.locales) {
            if (!"en".equals(locale)) {
                locales.add(locale);
            } else {
                hasEnglish = true;
            }
        }
        nonEnglishLocales = Collections.unmodifiableSet(locales);
        // A fresh copy is needed: nonEnglishLocales wraps the old set, so adding "en" to that set
        // would show up there too.
        locales = new HashSet<>(nonEnglishLocales);
        if (hasEnglish) {
            locales.add("en");
        }
        allLocales = Collections.unmodifiableSet(locales);
    }
}
