/*
 * Works out the locale the app uses. The raw locale comes from localeStore. getSupportedLocale
 * keeps it when it is listed in LocaleSets.allLocales and replaces it with US otherwise.
 * resolveLocale then narrows a locale to a listed language-country locale, a bare language locale
 * or English. A locale held in currentLocale overrides this chain in getAppLocale, getLocaleTag
 * and getDisplayLocale. Two LRU caches of five entries each reuse the Locale objects built along
 * the way.
 */
package app.livingroom;

import android.util.LruCache;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Singleton;

/** The app's locale provider: the locales it reads come from localeStore, not from a context. */
@Singleton
public class LocaleManager extends AppLocaleProvider {
    public static final Locale ENGLISH_LOCALE = java.util.Locale.ENGLISH;
    public static final Locale PSEUDO_LOCALE = new Locale("fb", "HA");
    public static final Locale US_LOCALE = java.util.Locale.US;
    public final AtomicReference currentLocale;
    public final LruCache languageCache;
    public final LruCache localeCache;
    public final ViewerContextProvider localeStore;

    public LocaleManager(ViewerContextProvider viewerContextProvider) {
        super(null);
        this.localeStore = viewerContextProvider;
        this.localeCache = new LruCache(5);
        this.languageCache = new LruCache(5);
        this.currentLocale = new AtomicReference();
    }

    /**
     * Rebuilds the locale from language and country only, dropping the variant, e.g. en_US_POSIX
     * becomes en_US. Results are cached per input locale.
     */
    private Locale canonicalLocale(Locale locale) {
        Locale canonical = (Locale) this.localeCache.get(locale);
        if (canonical != null) {
            return canonical;
        }
        canonical = new Locale(locale.getLanguage(), locale.getCountry());
        this.localeCache.put(locale, canonical);
        return canonical;
    }

    public final String getLocaleTag() {
        Locale locale = (Locale) this.currentLocale.get();
        if (locale == null) {
            // With no override, uses the resolved default, so the tag names a supported locale.
            locale = getDefaultLocale();
        }
        return LocaleUtil.toQueryLocale(locale);
    }

    public final String getLocaleTagOrDefault() {
        Locale locale = (Locale) this.currentLocale.get();
        if (locale == null) {
            // Unlike getLocaleTag, this falls back to the raw stored locale without checking it
            // against the supported set.
            locale = (Locale) this.localeStore.get();
        }
        return LocaleUtil.toQueryLocale(locale);
    }

    public final Locale getDefaultLocale() {
        return resolveLocale(getSupportedLocale());
    }

    public final Locale getNormalizedLocale() {
        Locale defaultLocale = getDefaultLocale();
        // A fil language becomes tl and keeps the country, e.g. fil_PH gives tl_PH.
        if ("fil".equals(defaultLocale.getLanguage())) {
            return new Locale("tl", defaultLocale.getCountry());
        }
        return defaultLocale;
    }

    public final Locale getSupportedLocale() {
        Locale locale = (Locale) this.localeStore.get();
        Set set = LocaleSets.allLocales;
        // A locale is kept if the set is empty, or if it lists the language or the
        // language-country form, or if it is the fb_HA pseudo locale. E.g. fr_CA is kept when fr
        // or fr_CA is listed; de_DE with neither de nor de_DE listed becomes en_US.
        return (set.isEmpty() || set.contains(locale.getLanguage()) || set.contains(canonicalLocale(locale).toString())) ? locale : (locale.toString().equals(PSEUDO_LOCALE.toString())) ? locale : US_LOCALE;
    }

    public final Locale getDisplayLocale() {
        Locale defaultLocale = (Locale) this.currentLocale.get();
        if (defaultLocale == null) {
            defaultLocale = getSupportedLocale();
        }
        // fb and qz languages are shown as English, keeping country and variant, e.g. fb_HA
        // displays as en_HA.
        switch (defaultLocale.getLanguage()) {
            case "fb" :
            case "qz" :
                return new Locale("en", defaultLocale.getCountry(), defaultLocale.getVariant());
            default :
                return defaultLocale;
        }
    }

    public final Locale resolveLocale(Locale locale) {
        Set set = LocaleSets.allLocales;
        // An empty set gives nothing to check against, so the locale passes through unchanged.
        if (set.isEmpty()) {
            return locale;
        }
        // E.g. pt_BR: returns pt_BR if listed, else pt if pt is listed, else English with no
        // country. The last step differs from getSupportedLocale, which falls back to en_US.
        Locale canonicalLocale = canonicalLocale(locale);
        if (set.contains(canonicalLocale.toString())) {
            return canonicalLocale;
        }
        String language = locale.getLanguage();
        if (!set.contains(language)) {
            return ENGLISH_LOCALE;
        }
        // Bare language locales are cached by language string.
        Locale cachedLanguageLocale = (Locale) this.languageCache.get(language);
        if (cachedLanguageLocale != null) {
            return cachedLanguageLocale;
        }
        Locale languageLocale = new Locale(language);
        this.languageCache.put(language, languageLocale);
        return languageLocale;
    }

    @Override
    public Locale getLocale() {
        return getAppLocale();
    }

    /** The locale the app shows its strings in: the one set, else the default. */
    public final Locale getAppLocale() {
        Locale locale = (Locale) this.currentLocale.get();
        return locale != null ? locale : getDefaultLocale();
    }
}
