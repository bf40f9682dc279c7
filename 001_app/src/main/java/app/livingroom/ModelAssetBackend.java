package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Where model assets come from: the asset list of each requested model (a map from ModelRequest
 * to its ARRequestAssets), and the download of assets into the cache.
 */
public interface ModelAssetBackend {
    void fetchMetadata(List models, boolean forceRefresh, FutureCallback<java.util.Map> callback);

    void fetchAssets(List assets, FetchOptions options, LoadCallback callback, ProgressNotifier progressNotifier, boolean forceRefresh, String trace);
}
