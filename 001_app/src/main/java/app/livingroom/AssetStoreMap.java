package app.livingroom;

import java.util.Map;

/** Routes each asset to the store for its asset type (effect, support model, bundle). */
public final class AssetStoreMap extends AssetStorageRouter {
    public AssetStoreMap(Map storages) {
        super(storages);
    }
}
