package app.livingroom;

import com.facebook.feed.logging.viewport.RecentVpvsHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Keeps the VPVs sent to the server until they are acked. A VPV left unacked past batchDelayMs
 * moves from the pending store to the persistent one, whose entries are sent again by the next
 * flush and dropped once acked.
 */
public final class VpvScheduler {
    private static final long DEFAULT_DELAY_MS = 5000L;
    private static final long DEFAULT_BATCH_DELAY_MS = 30000L;

    public final RecentFeedVpvCache vpvCache;
    public final EventStore pendingStore;
    public final EventStore persistentStore;
    /** The expiry of each pending VPV that was never persisted, by event id. */
    public final Map<String, ScheduledFuture> pendingFutures = new ConcurrentHashMap<>();
    public final ScheduledExecutorService executor;
    public final Executor backgroundExecutor;
    /** Whether ack work runs on the scheduled executor rather than the background one. */
    public final boolean useBackground;
    /** How long after the first send the persisted VPVs are sent again. */
    public final long delayMs;
    /** How long a VPV may wait for its ack before it is persisted. */
    public final long batchDelayMs;
    public final AckTracker ackTracker;

    public VpvScheduler(InjectorContext injectorContext) {
        this.vpvCache = RecentFeedVpvCache.getInstance(injectorContext);
        this.pendingStore = new InMemoryVpvStore();
        this.persistentStore = new SqliteVpvStore(injectorContext);
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.backgroundExecutor = Executors.newSingleThreadExecutor();
        this.useBackground = false;
        this.delayMs = DEFAULT_DELAY_MS;
        this.batchDelayMs = DEFAULT_BATCH_DELAY_MS;
        this.ackTracker = new AckTracker(AnalyticsLogger.getInstance(injectorContext), new RecentVpvsHelper(injectorContext));
    }

    /** Drops the persisted VPVs too, so nothing is sent again. */
    public static void flushPending(VpvScheduler scheduler) {
        scheduler.persistentStore.clearEvents();
    }
}
