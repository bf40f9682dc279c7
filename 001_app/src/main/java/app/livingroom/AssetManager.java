package app.livingroom;

import java.util.List;

/**
 * Fetches the assets of camera effects: from the store when they are there, else downloaded and
 * stored. The callback hears the list of fetched files, or the failure.
 */
public interface AssetManager {
    void fetchAssets(List<AssetMetadata> assets, LoadCallback callback);
}
