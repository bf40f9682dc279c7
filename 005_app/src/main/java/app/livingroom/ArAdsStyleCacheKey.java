/*
 * Cache key for one story's ArAdsStyleHolder, built from the story id string and this class's
 * name; createValue supplies a fresh holder when the cache has no entry yet.
 */
package app.livingroom;

public final class ArAdsStyleCacheKey implements ResultCacheKey {
    private static final String LOG_TAG = ArAdsStyleCacheKey.class.getName();
    private final String key;

    public ArAdsStyleCacheKey(String str) {
        this.key = StringUtil2.format(str, LOG_TAG);
    }

    @Override
    public final Object createValue() {
        return new ArAdsStyleHolder();
    }

    @Override
    public final Object key() {
        return this.key;
    }
}
