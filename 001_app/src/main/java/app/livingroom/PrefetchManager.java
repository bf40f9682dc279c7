/*
 * Queues video prefetch requests in a shared list that the loader drains.
 * scheduleVodInitAndFirstSegmentToPrefetch turns its arguments into a ScheduledPrefetch. It
 * inserts that entry under the list's lock, with HIGH priority at the front and everything else at
 * the back. Afterwards, outside the lock, it notifies the callbacks and the request listener with
 * the cache key.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;

import java.util.ArrayList;
import java.util.List;

/** Keeps the video prefetches asked for, high priority ones first, for the loader to fetch. */
public final class PrefetchManager {
    public final Context context;
    public final NetworkTypeResolver networkStatusGetter;
    /**
     * Guarded by its own monitor, so any reader or remover must synchronize on it too.
     */
    public final List<ScheduledPrefetch> scheduled = new ArrayList<>();

    public PrefetchManager(Context context, NetworkTypeResolver networkStatusGetter) {
        this.context = context;
        this.networkStatusGetter = networkStatusGetter;
    }

    /** A video's init and first segments waiting to be fetched. */
    public static final class ScheduledPrefetch {
        public final String prefetchTag;
        public final String cacheKey;
        public final String dashManifestId;
        public final PrefetchItem item;
        /**
         * Zero when first segments are off, otherwise at least one.
         */
        public final int segmentCount;
        public final int maxBufferMs;
        public final boolean preload;
        public final boolean prefetchOnly;
        public final boolean fetchInitSegment;
        public final boolean fetchFirstSegment;
        public final long startupBytesThreshold;
        public final CachePolicy2 cachePolicy;
        public final PrefetchPriority2 priority;
        public final long requestTimeMs;

        ScheduledPrefetch(String prefetchTag, String cacheKey, String dashManifestId, PrefetchItem item, int segmentCount, int maxBufferMs, boolean preload, boolean prefetchOnly, boolean fetchInitSegment, boolean fetchFirstSegment, long startupBytesThreshold, CachePolicy2 cachePolicy, PrefetchPriority2 priority, long requestTimeMs) {
            this.prefetchTag = prefetchTag;
            this.cacheKey = cacheKey;
            this.dashManifestId = dashManifestId;
            this.item = item;
            this.segmentCount = segmentCount;
            this.maxBufferMs = maxBufferMs;
            this.preload = preload;
            this.prefetchOnly = prefetchOnly;
            this.fetchInitSegment = fetchInitSegment;
            this.fetchFirstSegment = fetchFirstSegment;
            this.startupBytesThreshold = startupBytesThreshold;
            this.cachePolicy = cachePolicy;
            this.priority = priority;
            this.requestTimeMs = requestTimeMs;
        }
    }

    /**
     * Schedules the item's init segment and up to maxSegments first segments (at least minSegments
     * when both kinds are on), then tells the callbacks and the listener.
     */
    public final void scheduleVodInitAndFirstSegmentToPrefetch(String prefetchTag, String cacheKey, BandwidthMeter bandwidthMeter, PrefetchCallbacks callbacks, VideoPlayRequestEventListener listener, String dashManifestId, int maxBufferMs, int minSegments, PrefetchItem item, int maxSegments, boolean preload, boolean prefetchOnly, boolean fetchInitSegment, boolean fetchFirstSegment, long startupBytesThreshold, CachePolicy2 cachePolicy, PrefetchPriority2 priority, VideoPlayContextualSetting contextualSetting, long requestTimeMs) {
        // With neither kind requested nothing is queued, and neither the callbacks nor the
        // listener hear of the call.
        if (!fetchInitSegment && !fetchFirstSegment) {
            return;
        }
        // The larger of minSegments and maxSegments, floored at one. For example, min 2 and max 5
        // give 5, min 3 and max 0 give 3, and both 0 give 1.
        int segmentCount = fetchFirstSegment ? Math.max(1, Math.max(minSegments, maxSegments)) : 0;
        ScheduledPrefetch prefetch = new ScheduledPrefetch(prefetchTag, cacheKey, dashManifestId, item, segmentCount, maxBufferMs, preload, prefetchOnly, fetchInitSegment, fetchFirstSegment, startupBytesThreshold, cachePolicy, priority, requestTimeMs);
        synchronized (this.scheduled) {
            // HIGH entries go to index 0, so among them the newest runs first. Scheduling N1, H1
            // then H2 leaves [H2, H1, N1], while NORMAL entries keep their arrival order.
            if (priority == PrefetchPriority2.HIGH) {
                this.scheduled.add(0, prefetch);
            } else {
                this.scheduled.add(prefetch);
            }
        }
        // Runs after the lock is released, so the callbacks never run while scheduled is held.
        if (callbacks != null) {
            callbacks.onPrefetchScheduled(cacheKey, segmentCount);
        }
        // The listener is given the tag as well as the cache key.
        if (listener != null) {
            listener.onPrefetchRequested(cacheKey, prefetchTag);
        }
    }
}
