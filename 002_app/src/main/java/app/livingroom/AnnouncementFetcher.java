/*
 * Polls announcements for the target story with a GraphQL query, but no more often than a poll
 * interval read as a gatekeeper integer that defaults to 10 seconds. Each accepted call cancels
 * any in-flight query through the base class, starts a new one, attaches
 * LivingRoomAnnouncementsHandler on the given executor and records the time. The base class reads
 * pendingFuture and pendingResults directly to check for and cancel a running fetch.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class AnnouncementFetcher extends BaseEventFetcher {
    public static final String TAG = AnnouncementFetcher.class.getName();
    private final ExecutorService executor;
    private long lastFetchSeconds;
    private final ErrorReporter logger;
    /**
     * Cleared by BaseEventFetcher.cancelFetch whenever a pending future is cancelled; this class
     * never adds to it.
     */
    public final Map pendingResults;
    private final int pollIntervalSeconds;
    /**
     * Volatile because BaseEventFetcher.isFetching and cancelFetch read it for this subclass
     * without taking the lock.
     */
    public volatile ListenableFuture pendingFuture;
    private final GraphQLExecutor queryService;

    public AnnouncementFetcher(InjectorContext injectorContext, ExecutorService executorService, Clock3 clock) {
        super(clock);
        this.queryService = GraphQLExecutor.create(injectorContext);
        this.logger = ErrorReporter.getInstance(injectorContext);
        LivingRoomGatekeepers configProvider = LivingRoomGatekeepers.create(injectorContext);
        this.executor = executorService;
        this.pendingResults = new HashMap();
        this.pollIntervalSeconds = ((GatekeeperStore) ServiceLocator.get(1, 41425, configProvider.gatekeepers)).getIntValue(566046630020582L, 10);
    }

    @Override
    public final synchronized void startFetching() {
        if (TextUtils.isEmpty(this.targetId)) {
            this.logger.logError(StringFormatter.format(TAG, "_startFetching"), "Tried to fetch without a story id.");
        } else {
            long now = this.clock.now() / 1000;
            // Throttle in whole seconds: with lastFetchSeconds 100, interval 10 and now 105, the
            // gap of 5 is too small, so the call does nothing and no listener is notified.
            if (now - this.lastFetchSeconds >= this.pollIntervalSeconds) {
                // Called only after the throttle passes, so a throttled call leaves a running
                // query alone.
                super.startFetching();
                GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(308);
                query.A0H(this.targetId, 60);
                this.pendingFuture = this.queryService.execute(GraphQLRequest.build(query));
                FutureCallbacks.addCallback(this.pendingFuture, new LivingRoomAnnouncementsHandler(this), this.executor);
                // Set only when a query is issued; setTargetId does not reset it, so a new target
                // chosen within the interval also waits.
                this.lastFetchSeconds = now;
            }
        }
    }
}
