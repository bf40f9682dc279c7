/*
 * Supplies cache limits by scaling the low-memory supplier's total size by the public multiplier
 * field, which starts at 1.0. Zero returns a copy of the base limits. Otherwise heaps of 64 MB or
 * more get the scaled size clamped between 8 MB and half the heap, while smaller heaps keep the
 * fixed 4 MB or 6 MB tiers. Only the total size changes; every other limit comes from the base.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.os.Build;

public final class MultiplierCacheParamsSupplier implements ValueSupplier {
    public final ActivityManager activityManager;
    public LowMemoryCacheParamsSupplier lowMemoryParams;
    public double multiplier = 1.0d;

    @Override
    public final Object get() {
        return getCacheParams();
    }

    public MultiplierCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
        this.lowMemoryParams = new LowMemoryCacheParamsSupplier(activityManager);
        if (Build.VERSION.SDK_INT >= 16) {
            activityManager.getMemoryInfo(new ActivityManager.MemoryInfo());
        }
    }

    public final CacheParams getCacheParams() {
        CacheParams baseParams = this.lowMemoryParams.getCacheParams();
        // On large heaps the base size is already a quarter of the heap. So 1.0 reproduces it,
        // while 3.0 on a 256 MB heap gives 192 MB, which is capped to 128 MB.
        double d = (double) baseParams.maxCacheSize;
        double d2 = this.multiplier;
        if (d2 == 0.0d) {
            return new CacheParams(baseParams.maxCacheSize, baseParams.maxEntries, baseParams.maxEvictionQueueSize, baseParams.maxEvictionQueueEntries, baseParams.maxCacheEntrySize, baseParams.evictionIntervalMs);
        }
        int memoryClass = this.activityManager.getMemoryClass();
        int min = Math.min(memoryClass * 1024 * 1024, Integer.MAX_VALUE);
        // Below 64 MB the multiplier has no effect, and these tiers equal the base sizes.
        int i = min < 33554432 ? 4194304 : min < 67108864 ? 6291456 : 8388608;
        // Only heaps of 64 MB and more get a scaled size.
        if (min >= 67108864 && Build.VERSION.SDK_INT >= 11) {
            int scaledSize = (int) (d * d2);
            int halfHeap = min >> 1;
            if (scaledSize > halfHeap) {
                scaledSize = halfHeap;
            }
            if (scaledSize < 8388608) {
                scaledSize = 8388608;
            }
            i = scaledSize;
        }
        return new CacheParams(i, baseParams.maxEntries, baseParams.maxEvictionQueueSize, baseParams.maxEvictionQueueEntries, baseParams.maxCacheEntrySize, baseParams.evictionIntervalMs);
    }
}
