/*
 * Supplies cache limits scaled to the Java heap's maximum: 1 MB under a 16 MB heap, 2 MB under 32
 * MB, otherwise 4 MB.
 */
package app.livingroom;

import java.util.concurrent.TimeUnit;

public final class DefaultCacheParamsSupplier implements ValueSupplier {
    private static final long evictionIntervalMs = TimeUnit.MINUTES.toMillis(5);

    public final CacheParams getCacheParams() {
        int min = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        int i = min < 16777216 ? 1048576 : min < 33554432 ? 2097152 : 4194304;
        // The queue matches the cache size, entries are unbounded, and one entry may take an
        // eighth, e.g. 512 KB of 4 MB.
        return new CacheParams(i, Integer.MAX_VALUE, i, Integer.MAX_VALUE, i >> 3, evictionIntervalMs);
    }

    @Override
    public final Object get() {
        return getCacheParams();
    }
}
