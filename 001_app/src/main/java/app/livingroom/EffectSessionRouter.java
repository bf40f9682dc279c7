package app.livingroom;

import java.util.Map;

/**
 * Routes each effect asset to the secure store or the sessionless one.
 */
public final class EffectSessionRouter extends AssetStorageRouter {
    public EffectSessionRouter(Map storages) {
        super(storages);
    }
}
