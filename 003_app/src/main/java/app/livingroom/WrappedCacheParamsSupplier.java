/*
 * Returns the default supplier's limits with unchanged values: the size is multiplied by 1.0 and
 * truncated back to int, and every other field is copied.
 */
package app.livingroom;

public final class WrappedCacheParamsSupplier implements ValueSupplier {
    private final DefaultCacheParamsSupplier defaultSupplier = new DefaultCacheParamsSupplier();

    @Override
    public final Object get() {
        CacheParams baseParams = this.defaultSupplier.getCacheParams();
        return new CacheParams((int) (((double) baseParams.maxCacheSize) * 1.0d), baseParams.maxEntries, baseParams.maxEvictionQueueSize, baseParams.maxEvictionQueueEntries, baseParams.maxCacheEntrySize, baseParams.evictionIntervalMs);
    }
}
