/*
 * Lazily builds one FbSharedPreferences from the app context using double-checked locking. Each of
 * the five other static getters just calls get.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Hands out the application's stored preferences; the first call opens them.
 */
public final class PrefsProvider {
    /**
     * Volatile so that the read outside the lock sees a fully built instance.
     */
    private static volatile FbSharedPreferences sPrefs;

    public static FbSharedPreferences get(InjectorLike injector) {
        if (sPrefs == null) {
            synchronized (PrefsProvider.class) {
                if (sPrefs == null) {
                    // Only the first caller's injector supplies the context; injectors passed on
                    // later calls are ignored.
                    sPrefs = new FbSharedPreferences(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sPrefs;
    }

    public static FbSharedPreferences getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static FbSharedPreferences create(InjectorLike injector) {
        return get(injector);
    }

    public static FbSharedPreferences getPrefs(InjectorLike injector) {
        return get(injector);
    }

    public static FbSharedPreferences provide(InjectorLike injector) {
        return get(injector);
    }

    public static FbSharedPreferences getPreferences(InjectorLike injector) {
        return get(injector);
    }
}
