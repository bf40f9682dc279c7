package app.livingroom;

/**
 * Tells whether two asset records stand for the same stored asset: the same kind under the same
 * cache key (the alternate key when the store is set to use it). The compression is not compared,
 * so copies of one asset in different compressions match.
 */
public final class AssetMatcher {
    public final StorageConfig config;

    public AssetMatcher(StorageConfig config) {
        this.config = config;
    }

    public final boolean matches(AssetMetadata first, AssetMetadata second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.type != second.type) {
            return false;
        }
        String key = keyOf(first);
        return key != null && key.equals(keyOf(second));
    }

    private String keyOf(AssetMetadata asset) {
        if (this.config.usesAlternateKeys() && asset.alternateCacheKey != null) {
            return asset.alternateCacheKey;
        }
        return asset.cacheKey != null ? asset.cacheKey : asset.assetId;
    }
}
