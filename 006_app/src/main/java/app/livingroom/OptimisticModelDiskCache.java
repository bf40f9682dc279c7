/*
 * Wraps a named disk cache that is opened on demand. The store and the inserter reach the codec
 * and the error reporter through its injector snapshot.
 */
package app.livingroom;

import com.facebook.compactdisk.current.CompactDiskManager;
import com.facebook.compactdisk.current.DiskCache;

public final class OptimisticModelDiskCache {
    /**
     * Its simple name tags every reported serialization error.
     */
    public static final Class logClass = OptimisticModelDiskCache.class;

    public final String cacheName;
    public ScopeSnapshot injectors;
    public DiskCache diskCache;

    public OptimisticModelDiskCache(InjectorContext context, String str) {
        this.injectors = new ScopeSnapshot(5, context);
        this.cacheName = str;
    }

    /** Opens the disk cache on first use; returns whether it is available. */
    public final boolean ensureOpen() {
        if (this.diskCache == null) {
            // Tried again on every call while the open returns null, so an open that failed can
            // succeed on a later call.
            this.diskCache = ((CompactDiskManager) ServiceLocator.getInstance(0, 34000, this.injectors)).getDiskCache(this.cacheName, new DiskCacheConfigFactory(this));
        }
        return this.diskCache != null;
    }
}
