/*
 * Builds cache suppliers from the subclass's configuration.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CacheSupplierBase {

    /**
     * Each call makes a fresh AtomicReference shared only by the new supplier, the sessions it
     * creates and its removal listener, so storages from different calls never see each other's
     * removals.
     */
    public final Provider createCacheSupplier(String cacheName, long maxAge, long capacity, boolean sessionless, String cacheType, long lowSpaceThreshold, boolean noRemovalListener) {
        // 'this' is actually a CacheConfig instance at runtime
        CacheConfig config = (CacheConfig) this;
        AtomicReference atomicReference = new AtomicReference();
        return new DiskCacheSupplier(config, cacheName, sessionless, noRemovalListener, atomicReference, cacheType, maxAge, capacity, lowSpaceThreshold);
    }
}
