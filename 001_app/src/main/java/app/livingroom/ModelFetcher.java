package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCache;
import com.facebook.cameracore.ardelivery.xplatcache.ARDFileCacheEntry;
import com.google.common.util.concurrent.FutureCallback;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches models for AR effects: asks the backend for each model's assets, downloads the ones the
 * cache lacks, then records where each model's files lie in the fetch result.
 */
public final class ModelFetcher {
    public final Map supportedTypes;
    public final ModelFetchReporter reporter;
    public final ModelAssetBackend backend;
    public final ARDFileCache cache;
    private final Map<ArModelType, Map<String, ARRequestAsset>> cachedAssets = new ConcurrentHashMap<>();

    /** supportedTypes maps each model type this fetcher serves to its capability name. */
    public ModelFetcher(Map supportedTypes, ModelFetchReporter reporter, ModelAssetBackend backend, ARDFileCache cache) {
        this.supportedTypes = supportedTypes;
        this.reporter = reporter;
        this.backend = backend;
        this.cache = cache;
    }

    /** Reports to the callback once per finished model, or once with the batch's first failure. */
    public final void fetchModels(final List models, final boolean forceRefresh, String tag, ProgressReporter progressReporter, ModelFetchCallback callback) {
        final ModelBatchFetcher batch = new ModelBatchFetcher(this, new AtomicReference(), callback, models, forceRefresh, tag, new ModelFetchResult(), new AtomicReference(Double.valueOf(0.0d)), progressReporter);
        this.backend.fetchMetadata(models, forceRefresh, new FutureCallback<Map>() {
            @Override
            public void onSuccess(Map requestedAssets) {
                batch.dispatchResults(models, requestedAssets, null, true);
            }

            @Override
            public void onFailure(Throwable t) {
                batch.dispatchResults(models, Collections.emptyMap(), t instanceof Exception ? (Exception) t : new ModelFetchException(new Exception(t)), true);
            }
        });
    }

    /** Whether the asset's file is in the cache; a cached asset is remembered for validateModel. */
    public static boolean isCached(ModelFetcher fetcher, ArModelType modelType, ARRequestAsset asset) throws ModelFetchException {
        if (asset.metadata == null || asset.metadata.cacheKey == null) {
            throw new ModelFetchException("Model asset has no cache key");
        }
        ARDFileCacheEntry entry = fetcher.cache.getCacheEntry(asset.metadata.cacheKey);
        if (entry == null || !new File(entry.mPath).exists()) {
            return false;
        }
        Map<String, ARRequestAsset> assets = fetcher.cachedAssets.get(modelType);
        if (assets == null) {
            assets = new ConcurrentHashMap<>();
            Map<String, ARRequestAsset> existing = fetcher.cachedAssets.putIfAbsent(modelType, assets);
            if (existing != null) {
                assets = existing;
            }
        }
        assets.put(asset.metadata.cacheKey, asset);
        return true;
    }

    /**
     * Puts the cached paths of the model into the result. A version below minVersion is kept and
     * only logged: the caller refreshes stale models.
     */
    public static void validateModel(ModelFetcher fetcher, ArModelType modelType, int minVersion, ModelFetchResult result) throws ModelFetchException {
        Map<String, ARRequestAsset> assets = fetcher.cachedAssets.get(modelType);
        if (assets == null || assets.isEmpty()) {
            throw new ModelFetchException("No cached assets for model " + modelType);
        }
        Map<String, String> paths = new HashMap<>();
        int version = Integer.MAX_VALUE;
        for (ARRequestAsset asset : assets.values()) {
            ARDFileCacheEntry entry = fetcher.cache.getCacheEntry(asset.metadata.cacheKey);
            if (entry == null) {
                throw new ModelFetchException("Model asset left the cache: " + asset.metadata.cacheKey);
            }
            paths.put(asset.metadata.name, entry.mPath);
            version = Math.min(version, asset.metadata.getVersion());
        }
        if (version < minVersion) {
            AppLog.warn("DefaultARModelFetcher", "Cached model " + modelType + " is older than requested");
        }
        result.modelPaths.put(modelType, new BaseModelPaths(version, paths));
    }
}
