package app.livingroom;

/** The store of the hand tracking model assets. */
public final class HandTrackingAssetStore extends ModelAssetStore {
    public HandTrackingAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        super(store, cacheProvider, budgetConfig, errorReporter);
    }
}
