/*
 * Tests whether a locale belongs to a set picked by type. Type 1 uses
 * LocaleSets.nonEnglishLocales; any other type uses an empty set, so nothing matches.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LocaleFilter {
    public final AtomicReference enabled = new AtomicReference(Boolean.valueOf(false));

    public static boolean isSupported(Integer localeType, Locale locale) {
        Set locales = null;
        // Switching on an Integer unboxes it, so a null localeType throws.
        switch (localeType) {
            case 1 :
                locales = LocaleSets.nonEnglishLocales;
                break;
            default :
                locales = Collections.unmodifiableSet(new HashSet());
                break;
        }
        // Compares locale.toString() with the set's strings, e.g. "fr_FR" or "fr".
        return locales.contains(locale.toString());
    }

    public final boolean isEnabledFor(Locale locale) {
        // True only when the locale is in the set for MediaItemType.LOCALE_TYPE and the enabled
        // flag is false; once the flag is true, the result is always false.
        return isSupported(MediaItemType.LOCALE_TYPE, locale) && !((Boolean) this.enabled.get()).booleanValue();
    }
}
