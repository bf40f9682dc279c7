/*
 * Reads and writes the user's subtitle locale in shared preferences and picks the language for a
 * given video. getLocale applies gates to choose between the device locale and the stored
 * preference. getSubtitleLanguage adds the per-video cache and theme-id rules on top of that, and
 * saveLocale writes the preference.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Locale;

@UserScoped
public final class SubtitleLanguageStore {
    private static UserScopedInjection instanceHolder;
    private ScopeSnapshot provider;

    private SubtitleLanguageStore(InjectorContext injector) {
        this.provider = new ScopeSnapshot(5, injector);
    }

    public static final SubtitleLanguageStore getInstance(InjectorContext injector) {
        synchronized (SubtitleLanguageStore.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            SubtitleLanguageStore instance;
            try {
                if (holder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.acquireInjector();
                    instanceHolder.value = new SubtitleLanguageStore(scopedInjector);
                }
                current = instanceHolder;
                instance = (SubtitleLanguageStore) current.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    /**
     * With gate 426 on, the device locale is returned and the stored preference is ignored.
     */
    public final String getLocale() {
        String locale;
        if (((GatekeeperStore2) ServiceLocator.get(4, 49377, this.provider)).getBoolean(426, false)) {
            return Locale.getDefault().toString();
        }
        boolean useDefaultLocale = ((GatekeeperStore) ServiceLocator.get(3, 41425, this.provider)).getBoolean(284082022124801L);
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.get(0, 25872, this.provider);
        // The second gate chooses the fallback when no preference is stored: the device locale
        // when it is on, otherwise an empty string.
        if (useDefaultLocale) {
            locale = Locale.getDefault().toString();
        } else {
            locale = "";
        }
        return fbSharedPreferences.getString(SubtitlePrefKeys.localeKey, locale);
    }

    /**
     * Chooses a language for one video by testing, in order, the cache state and the theme id.
     */
    public final String getSubtitleLanguage(String videoId) {
        boolean useLocale;
        String locale = getLocale();
        boolean keepLocale = true;
        // keepLocale stays true only when the cache is empty and the theme id is 2131825983.
        if (!((SubtitleLanguageCache) ServiceLocator.get(2, 25011, this.provider)).cache.isEmpty() || ((ThemeResolver) ServiceLocator.get(1, 8635, this.provider)).getThemeResId() != 2131825983) {
            keepLocale = false;
        }
        // The stored locale wins when keepLocale is true or the theme id is 2131825985, even if
        // the video has a cached entry.
        if (keepLocale || ((ThemeResolver) ServiceLocator.get(1, 8635, this.provider)).getThemeResId() == 2131825985) {
            return locale;
        }
        // A cached entry for the video is returned as is, including an empty string.
        if (((SubtitleLanguageCache) ServiceLocator.get(2, 25011, this.provider)).cache.containsKey(videoId)) {
            return (String) ((SubtitleLanguageCache) ServiceLocator.get(2, 25011, this.provider)).cache.get(videoId);
        }
        boolean fallbackEnabled = ((GatekeeperStore) ServiceLocator.get(3, 41425, this.provider)).getBoolean(288243845177304L);
        // Reached with a non-empty cache that has no entry for this video. Theme 2131825983 still
        // returns the locale.
        if (((ThemeResolver) ServiceLocator.get(1, 8635, this.provider)).getThemeResId() == 2131825983) {
            return locale;
        }
        // The locale is used only when the fallback gate is on and the theme id is 2131825986. Any
        // other case returns an empty string.
        if (!fallbackEnabled || ((ThemeResolver) ServiceLocator.get(1, 8635, this.provider)).getThemeResId() != 2131825986) {
            useLocale = false;
        } else {
            useLocale = true;
        }
        return useLocale ? locale : "";
    }

    /**
     * Stores the code under the single locale key, replacing any earlier value. An empty string is
     * stored as given.
     */
    public final void saveLocale(String languageCode) {
        PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.get(0, 25872, this.provider)).edit();
        edit.putString(SubtitlePrefKeys.localeKey, languageCode);
        edit.apply();
    }
}
