package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

/**
 * The transliteration preferences: the app's shared preferences and the key under which
 * transliteration keeps its values, such as the installed dictionary version per script.
 */
@Singleton
public final class PreferenceStore {
    public static final PrefKey rootKey = new PrefKey(CacheRoot.ROOT, "transliteration/");

    private static volatile PreferenceStore instance;

    public final FbSharedPreferences prefs;

    private PreferenceStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static final PreferenceStore getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new PreferenceStore(PrefsProvider.getInstance(injector.getApplicationInjector()));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
