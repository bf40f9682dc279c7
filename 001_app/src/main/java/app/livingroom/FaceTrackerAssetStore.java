package app.livingroom;

/** The store of the face tracker model assets. */
public final class FaceTrackerAssetStore extends ModelAssetStore {
    public FaceTrackerAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        super(store, cacheProvider, budgetConfig, errorReporter);
    }
}
