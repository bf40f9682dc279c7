package app.livingroom;

/**
 * The key an asset is cached under: its alternate key where the config looks assets up by those
 * and it has one, else its cache key.
 */
public final class AssetCacheKeys {
    private AssetCacheKeys() {
    }

    public static String getCacheKey(AssetMetadata metadata, StorageConfig config) {
        if (config.usesAlternateKeys() && metadata.alternateCacheKey != null) {
            return metadata.alternateCacheKey;
        }
        return metadata.cacheKey;
    }
}
