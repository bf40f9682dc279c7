package app.livingroom;

import com.facebook.common.time.AwakeTimeSinceBootClock;

import java.util.concurrent.ConcurrentMap;

public final class ClockBackedCache {
    public static final CacheSpec cacheSpec;
    // The pool under the name the callers that hand a cache back use.
    public static final CacheSpec cleaner;
    public ViewerContextProvider2 clockSource;
    public ConcurrentMap entries;

    static {
        // The spec ties this class to the awake-time-since-boot clock and pools instances through
        // ClockBackedCacheAllocator.
        CacheSpecBuilder builder = new CacheSpecBuilder(null, ClockBackedCache.class, AwakeTimeSinceBootClock.INSTANCE);
        builder.allocator = new ClockBackedCacheAllocator(ClockBackedCache.class);
        cacheSpec = builder.build();
        cleaner = cacheSpec;
    }
}
