package app.livingroom;

/** Passes when every asset of the promotion is in the cache. */
public final class AssetsCachedFilter extends ContextualFilterPredicate {
    public final AssetCacheHelper cacheHelper;

    public AssetsCachedFilter(AssetCacheHelper cacheHelper) {
        this.cacheHelper = cacheHelper;
    }
}
