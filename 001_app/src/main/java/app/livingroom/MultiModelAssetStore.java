package app.livingroom;

/** The store of the multi-model (and any other) model assets. */
public final class MultiModelAssetStore extends ModelAssetStore {
    public MultiModelAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        super(store, cacheProvider, budgetConfig, errorReporter);
    }
}
