package app.livingroom;

import java.util.Map;

/**
 * Routes each asset to the store for its compression method; listing merges them with the
 * config's matching.
 */
public final class CompressionRouter extends AssetStorageRouter {
    public final StorageConfig config;

    public CompressionRouter(Map storages, StorageConfig config) {
        super(storages);
        this.config = config;
    }
}
