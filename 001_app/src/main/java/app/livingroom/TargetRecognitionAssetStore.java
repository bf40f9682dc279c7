package app.livingroom;

/** The store of the target recognition model assets. */
public final class TargetRecognitionAssetStore extends ModelAssetStore {
    public TargetRecognitionAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        super(store, cacheProvider, budgetConfig, errorReporter);
    }
}
