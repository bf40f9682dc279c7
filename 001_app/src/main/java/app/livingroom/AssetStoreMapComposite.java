package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Routes each model asset to the store for its model type; model types without a store of their own, and assets of no model type, go to fallback. */
public final class AssetStoreMapComposite extends ModelRouter {
    public AssetStoreMapComposite(Map storages, AssetStorage fallback) {
        super(withFallback(storages, fallback));
    }

    private static Map withFallback(Map storages, AssetStorage fallback) {
        Map all = new HashMap(storages);
        for (ArModelType type : ArModelType.values()) {
            if (!all.containsKey(type)) {
                all.put(type, fallback);
            }
        }
        all.put(null, fallback);
        return all;
    }
}
