package app.livingroom;

/** The store of the x-ray model assets. */
public final class XrayAssetStore extends ModelAssetStore {
    public XrayAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        super(store, cacheProvider, budgetConfig, errorReporter);
    }
}
