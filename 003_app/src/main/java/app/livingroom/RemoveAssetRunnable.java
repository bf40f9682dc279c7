/*
 * Prunes a removed cache entry from a storage's in-memory asset index; CacheRemovalListener queues
 * it on the storage's executor.
 */
package app.livingroom;

import android.text.TextUtils;

import java.util.Iterator;

public final class RemoveAssetRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.storage.implementation.SingleCacheAssetStorage$1$1";

    public final String assetId;
    public final StorageRef storageRef;

    public RemoveAssetRunnable(StorageRef ref, String id) {
        this.storageRef = ref;
        this.assetId = id;
    }

    @Override
    public final void run() {
        SingleCacheAssetStorage storage = this.storageRef.storage;
        String cacheKey = this.assetId;

        // When the config reports disabled, the index is not used, so there is nothing to prune.
        if (!storage.config.isDisabled()) {
            // Taken under the same lock that SingleCacheAssetStorage uses for every access to
            // pendingAssets.
            synchronized (storage.assetsLock) {
                Iterator iterator = storage.pendingAssets.iterator();
                while (iterator.hasNext()) {
                    AssetMetadata metadata = (AssetMetadata) iterator.next();
                    // Keys are derived again from each metadata so they match the key the cache
                    // reported for the removal.
                    String key = AssetCacheKeys.getCacheKey(metadata, storage.config);
                    if (TextUtils.equals(key, cacheKey)) {
                        iterator.remove();
                        // Stops after the first match, so at most one index entry is removed per
                        // run.
                        break;
                    }
                }
            }
        }
    }
}
