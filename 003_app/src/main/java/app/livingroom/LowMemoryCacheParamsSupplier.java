/*
 * Supplies cache limits from the per-app memory class, bounding total size and allowing 256
 * entries. Queue and entry-size limits are Integer.MAX_VALUE, and the eviction interval is five
 * minutes.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.os.Build;

import java.util.concurrent.TimeUnit;

public final class LowMemoryCacheParamsSupplier implements ValueSupplier {
    private static final long evictionIntervalMs = TimeUnit.MINUTES.toMillis(5);
    public final ActivityManager activityManager;

    public LowMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public final CacheParams getCacheParams() {
        int min = Math.min(this.activityManager.getMemoryClass() * 1024 * 1024, Integer.MAX_VALUE);
        // Under a 32 MB heap this gives 4 MB and under 64 MB gives 6 MB. Otherwise it is a quarter
        // of the heap on API 11+ (256 MB gives 64 MB), or 8 MB on older systems.
        return new CacheParams(min < 33554432 ? 4194304 : min < 67108864 ? 6291456 : Build.VERSION.SDK_INT >= 11 ? min >> 2 : 8388608, 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, evictionIntervalMs);
    }

    @Override
    public final Object get() {
        return getCacheParams();
    }
}
