package app.livingroom;

/** Hands out the store of effect assets: the user's effect asset cache. */
public final class AssetStorageFactory {
    private final InjectorContext injector;

    private AssetStorageFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static AssetStorageFactory create(InjectorContext injector) {
        return new AssetStorageFactory(injector);
    }

    public AssetStorage createAssetStorage(AssetScope scope) {
        return EffectAssetCacheManager.getInstance(injector).getAssetCache(new AssetRequest(scope == null ? null : scope.name));
    }
}
