package app.livingroom;

import java.util.Map;

/**
 * Routes each effect asset to the store for its effect asset type (normal or sessionless).
 */
public final class ScopeRouter extends AssetStorageRouter {
    public ScopeRouter(Map storages) {
        super(storages);
    }
}
