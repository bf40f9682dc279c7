/*
 * Reacts to entries leaving a disk cache built by DiskCacheSupplier. When a storage has registered
 * itself in the supplier's session reference, it queues a RemoveAssetRunnable on that storage's
 * executor so the asset index is pruned off the calling thread. It then logs an analytics event
 * that describes the removed entry.
 */
package app.livingroom;

import com.facebook.compactdisk.current.ResourceMeta;

import java.util.concurrent.Executor;

public final class CacheRemovalListener extends RemovalListenerBase {
    public final DiskCacheSupplier supplier;

    @Override
    public final void onRemove(boolean immediate, String key, ResourceMeta meta, long removedTime) {
        // Non-immediate removals are ignored entirely: no pruning and no event.
        if (immediate) {
            // The reference stays empty until SingleCacheAssetStorage first creates a session, so
            // removals before that only get logged.
            if (this.supplier.sessionRef.get() != null) {
                StorageRef ref = (StorageRef) this.supplier.sessionRef.get();
                Executor executor = ref.storage.executor;
                executor.execute(new RemoveAssetRunnable(ref, key));
            }

            AnalyticsLoggerHolder holder = this.supplier.owner.analytics;
            long size = meta.getSize();
            String cacheType = this.supplier.cacheType;
            AnalyticsEvent2 event = new AnalyticsEvent2(StringTable.$const$string(340));
            event.putString("key", key);
            // The removal time is sent under the "reason" field.
            event.putLong("reason", removedTime);
            event.putLong("size", size);
            event.putString("version", "DiskCacheV2");
            event.putString("cacheType", cacheType);
            // The logger is fetched from the provider for every event.
            AnalyticsLogger4 logger = (AnalyticsLogger4) holder.loggerProvider.get();
            logger.logEvent(event);
        }
    }

    public CacheRemovalListener(DiskCacheSupplier supplier) {
        this.supplier = supplier;
    }
}
