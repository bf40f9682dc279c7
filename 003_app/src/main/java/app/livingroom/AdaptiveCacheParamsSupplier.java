/*
 * Computes image memory cache limits for an experiment. The low-memory supplier gives the base
 * limits, and getCacheParams replaces only the total size when experiment multipliers are set.
 * That size blends the app heap limit with the device's total memory, each scaled by its own
 * multiplier, then is clamped between 8 MB and half the heap, and the inputs and result are
 * logged. The provider built first answers experiment queries for heap limit and total memory from
 * this object's fields, which it reads only when asked.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class AdaptiveCacheParamsSupplier implements ValueSupplier {
    private final QuickExperimentConfig qeStore;
    public final ActivityManager activityManager;
    private final ConfigValueProvider memoryConfigProvider;
    public LowMemoryCacheParamsSupplier lowMemoryParams;
    public ScopeSnapshot serviceLocator;
    /**
     * Device RAM in bytes, read once at construction.
     */
    public long totalMemory;

    public AdaptiveCacheParamsSupplier(InjectorContext context, ActivityManager activityManager) {
        this.memoryConfigProvider = new MemoryConfigValueProvider(this);
        this.serviceLocator = new ScopeSnapshot(1, context);
        this.qeStore = QuickExperimentProvider.getConfig(context);
        this.activityManager = activityManager;
        this.lowMemoryParams = new LowMemoryCacheParamsSupplier(activityManager);
        // MemoryInfo.totalMem exists from API 16, so older systems assume 1 GiB (1073741824).
        if (Build.VERSION.SDK_INT >= 16) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            this.totalMemory = memoryInfo.totalMem;
        } else {
            this.totalMemory = 1073741824L;
        }
    }

    @Override
    public final Object get() {
        return getCacheParams();
    }

    public final CacheParams getCacheParams() {
        ConfigParameters configParameters = this.qeStore.getParameters(845597456203917L, this.memoryConfigProvider);
        double d = configParameters.getDouble("java_heap_limit_multiplier", 1.0d);
        double d2 = configParameters.getDouble("device_total_memory_multiplier", 0.0d);
        CacheParams baseParams = this.lowMemoryParams.getCacheParams();
        // The defaults of 1.0 and 0.0 mean no override, so the base limits are copied unchanged.
        if (d == 1.0d && d2 == 0.0d) {
            return new CacheParams(baseParams.maxCacheSize, baseParams.maxEntries, baseParams.maxEvictionQueueSize, baseParams.maxEvictionQueueEntries, baseParams.maxCacheEntrySize, baseParams.evictionIntervalMs);
        }
        int memoryClass = this.activityManager.getMemoryClass();
        // Memory class is in megabytes, so 128 gives 134217728 bytes. Heaps under 32 MB get 4 MB,
        // under 64 MB get 6 MB, and anything else falls back to 8 MB.
        int min = Math.min(memoryClass * 1024 * 1024, Integer.MAX_VALUE);
        int i = min < 33554432 ? 4194304 : min < 67108864 ? 6291456 : 8388608;
        // Only heaps of 64 MB and more get an adaptive size.
        if (min >= 67108864 && Build.VERSION.SDK_INT >= 11) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            this.activityManager.getMemoryInfo(memoryInfo);
            // Example: a 256 MB heap (268435456) with multiplier 1.0 and 4 GiB total memory with
            // 0.0 gives 268435456. That is capped to half the heap, 134217728, and the 8 MB floor
            // does not apply.
            int uncappedSize = (int) ((((double) min) * d) + (((double) this.totalMemory) * d2));
            int adaptiveSize = uncappedSize;
            int halfHeap = min >> 1;
            if (adaptiveSize > halfHeap) {
                adaptiveSize = halfHeap;
            }
            if (adaptiveSize < 8388608) {
                adaptiveSize = 8388608;
            }
            AnalyticsEvent3 event = ((AnalyticsLogger) ServiceLocator.getService(0, 33628, this.serviceLocator)).newEvent("adaptive_image_memory_cache");
            AnalyticsEventBuilder delegate = new USLEBaseShape0S0000000(event, 5);
            // Fields are added only when the builder reports logging enabled. old_value is a
            // quarter of the heap, which matches the base size on this path.
            if (delegate.shouldLog()) {
                delegate.addInt("adaptive_value", adaptiveSize);
                delegate.addInt("heap_limit", min);
                delegate.addFloat("heap_limit_multiplier", (float) d);
                delegate.addInt("old_value", min >> 2);
                delegate.addInt(ConstantStrings.getString(57), (int) (this.totalMemory / 1048576));
                delegate.addFloat("total_memory_multiplier", (float) d2);
                delegate.addInt("uncapped_value", uncappedSize);
                delegate.log();
            }
            i = adaptiveSize;
        }
        // Only the total size differs from the base; the entry, queue, entry-size and interval
        // limits pass through.
        return new CacheParams(i, baseParams.maxEntries, baseParams.maxEvictionQueueSize, baseParams.maxEvictionQueueEntries, baseParams.maxCacheEntrySize, baseParams.evictionIntervalMs);
    }
}
