package app.livingroom;

/** The store of the segmentation model assets. */
public final class SegmentationAssetStore extends ModelAssetStore {
    public SegmentationAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        super(store, cacheProvider, budgetConfig, errorReporter);
    }
}
