/*
 * Passes every AssetStorage operation straight to the wrapped single-cache store. The one addition
 * is in storeAsset, which rejects a missing or zero-length file before it reaches the cache and
 * reports why. cacheProvider and budgetConfig are kept as public fields, but no method here reads
 * them.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARAssetType;

import java.io.File;
import java.util.List;

/**
 * The store of one kind of model asset, kept in its own disk cache (store, opened through
 * cacheProvider). A model file that is missing or empty is not taken in, and the failure is
 * reported.
 */
public abstract class ModelAssetStore implements AssetStorage {
    public final SingleCacheAssetStorage store;
    public final Provider cacheProvider;
    public final AssetBudgetConfig budgetConfig;
    public final ErrorReporter4 errorReporter;

    protected ModelAssetStore(SingleCacheAssetStorage store, Provider cacheProvider, AssetBudgetConfig budgetConfig, ErrorReporter4 errorReporter) {
        this.store = store;
        this.cacheProvider = cacheProvider;
        this.budgetConfig = budgetConfig;
        this.errorReporter = errorReporter;
    }

    @Override
    public List listAssets() {
        return store.listAssets();
    }

    @Override
    public File getAssetFile(AssetMetadata assetMetadata, AssetCallback assetCallback) {
        return store.getAssetFile(assetMetadata, assetCallback);
    }

    @Override
    public DiskCacheSession getAssetInfo(StorageRequest storageRequest) {
        return store.getAssetInfo(storageRequest);
    }

    @Override
    public boolean isAssetAvailable(AssetMetadata assetMetadata) {
        return store.isAssetAvailable(assetMetadata);
    }

    @Override
    public void evictAsset(AssetMetadata assetMetadata) {
        store.evictAsset(assetMetadata);
    }

    @Override
    public boolean storeAsset(File file, AssetMetadata assetMetadata, AssetCallback assetCallback) {
        // The null test comes first, so exists() is never called on null. The zero-length test
        // catches a file that was created but never written.
        if (file == null || !file.exists() || file.length() == 0) {
            // The subclass's simple name is the report's category, so the log shows which store
            // rejected the file. The asset's name identifies the model.
            errorReporter.reportError(getClass().getSimpleName(), "Model file missing or empty: " + assetMetadata.name, null, true);
            // The wrapped store is not called, so any copy it already holds stays as it was.
            return false;
        }
        return store.storeAsset(file, assetMetadata, assetCallback);
    }

    @Override
    public void deleteAsset(AssetMetadata assetMetadata) {
        store.deleteAsset(assetMetadata);
    }

    @Override
    public boolean installAsset(AssetMetadata assetMetadata, File file) {
        return store.installAsset(assetMetadata, file);
    }

    @Override
    public void dispatchAssetType(ARAssetType arAssetType) {
        store.dispatchAssetType(arAssetType);
    }

    @Override
    public void onStart() {
        store.onStart();
    }

    @Override
    public void onCleanup() {
        store.onCleanup();
    }

    @Override
    public void onTrim() {
        store.onTrim();
    }

    @Override
    public long getAssetCount(ARAssetType arAssetType) {
        return store.getAssetCount(arAssetType);
    }

    @Override
    public long getAssetSize(ARAssetType arAssetType) {
        return store.getAssetSize(arAssetType);
    }
}
