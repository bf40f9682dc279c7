package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The feed's request events on the performance logger (service 27461): the fetch params a request
 * or result event carries, how a cache read ended, and the cause of a head load, which a delayed
 * flush writes onto the feed load marker.
 */
public final class FeedMarkerProvider {
    private static final int FEED_LOAD_MARKER = 655544;
    private static final int CACHE_READ_MARKER = 655546;

    public final ScopeSnapshot scope;
    public final ScopeSnapshot injector;
    public final AtomicReference<FeedDataChange> pendingCause = new AtomicReference<>();
    public final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            FeedDataChange cause = pendingCause.getAndSet(null);
            if (cause != null) {
                logger().markerAnnotate(FEED_LOAD_MARKER, "head_load_cause", cause.name());
            }
        }
    };

    public FeedMarkerProvider(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
        this.injector = this.scope;
    }

    public static FeedMarkerProvider getInstance(InjectorLike injector) {
        return new FeedMarkerProvider(injector);
    }

    private QuickPerformanceLogger logger() {
        return (QuickPerformanceLogger) ServiceLocator.get(0, 41587, this.scope);
    }

    /** An empty read (error null) or a failed one (the error) is noted on the cache read marker. */
    public final void reportCacheRead(Throwable error) {
        logger().markerAnnotate(CACHE_READ_MARKER, "cache_read_result",
                error == null ? "empty" : error.getClass().getSimpleName());
    }

    /** Puts the request's params on event and sends it. */
    public static void annotate(LoggerEventBuilder event, FetchFeedParams params) {
        event.annotate("feed_type", String.valueOf(params.feedType));
        event.annotate("fetch_cause", String.valueOf(params.fetchCause));
        event.annotate("direction", String.valueOf(params.direction));
        event.annotate("count", (long) params.count);
        event.annotate("client_query_id", params.clientQueryId);
        event.log();
    }
}
