package app.livingroom;

/**
 * Holds the preference key under which {@link ComposerPrefsCache} stores a value.
 */
public class CacheKeyHolder {
    public final PrefKey2 mCacheKey;

    public CacheKeyHolder(PrefKey2 cacheKey) {
        this.mCacheKey = cacheKey;
    }
}
