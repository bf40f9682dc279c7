/*
 * Lazily creates one AppPreferences over the private analytics_prefs file and returns that same
 * object to every later caller.
 */
package app.livingroom;

import android.content.Context;

/**
 * Hands out the one AppPreferences of the process.
 */
public final class AppPreferencesFactory {
    private static AppPreferences sInstance;

    /**
     * Synchronized so two first callers can't each create one; after the first call the context is
     * ignored.
     */
    public static synchronized AppPreferences get(Context context) {
        if (sInstance == null) {
            sInstance = new AppPreferences(context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    private AppPreferencesFactory() {
    }
}
