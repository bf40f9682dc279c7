package app.livingroom;

import java.util.Map;

/**
 * Routes each model asset to the store for its model type.
 */
public class ModelRouter extends AssetStorageRouter {
    public ModelRouter(Map storages) {
        super(storages);
    }
}
