package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Synchronized string values stored in {@link FbSharedPreferences},
 * keyed by the cache key of a {@link CacheKeyHolder}.
 */
public final class ComposerPrefsCache {

    private final FbSharedPreferences prefs;

    public ComposerPrefsCache(InjectorContext injectorContext) {
        this.prefs = PrefsProvider.get(injectorContext);
    }

    /**
     * Returns the stored value, or null if none is stored.
     */
    public synchronized String getValue(CacheKeyHolder cacheKey) {
        // The contains check makes an absent key return null explicitly, whatever default
        // getString would otherwise use.
        PrefKey2 key = cacheKey.mCacheKey;
        if (!prefs.contains(key)) {
            return null;
        }
        return prefs.getString(key, null);
    }

    /**
     * Removes the stored value.
     */
    public synchronized void remove(CacheKeyHolder cacheKey) {
        PrefKey2 key = cacheKey.mCacheKey;
        // Each write takes a fresh editor and applies one change. All methods lock this cache, so
        // reads and writes made through it do not interleave.
        PrefsEditor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Stores a value.
     */
    public synchronized void putValue(String value, CacheKeyHolder cacheKey) {
        PrefKey2 key = cacheKey.mCacheKey;
        PrefsEditor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
