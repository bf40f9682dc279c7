/*
 * Polls watch events for the target video over a time window that moves forward. Each accepted
 * call queries from lastFetchSeconds to now, then moves the start to now plus one second. Calls
 * are throttled by a gatekeeper interval that defaults to 5 seconds. Until the first notification,
 * every accepted call restarts the window 900 seconds in the past. Results go to
 * WatchEventsCallback on the given executor.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class WatchEventsFetcher extends BaseEventFetcher {
    public static final String TAG = WatchEventsFetcher.class.getName();
    private final LiveCommentRequestHelper commentSubscriptions;
    private final ExecutorService executor;
    private long lastFetchSeconds;
    private final ErrorReporter logger;
    public volatile ListenableFuture pendingFuture;
    private final GraphQLExecutor queryService;
    /**
     * Minimum gap in seconds between issued queries.
     */
    private final int pollIntervalSeconds;

    public WatchEventsFetcher(InjectorContext injectorContext, ExecutorService executorService, FetcherConfig fetcherConfig, Clock3 clock) {
        super(clock);
        this.queryService = GraphQLExecutor.create(injectorContext);
        this.logger = ErrorReporter.getInstance(injectorContext);
        this.commentSubscriptions = LiveCommentRequestHelper.create(injectorContext);
        this.executor = executorService;
        this.pollIntervalSeconds = fetcherConfig.gatekeepers.getIntValue(566042341213654L, 5);
    }

    @Override
    public final synchronized void startFetching() {
        // Runs before the throttle, so a throttled call still cancels a running query and does not
        // start a new one.
        super.startFetching();
        if (TextUtils.isEmpty(this.targetId)) {
            this.logger.logError(StringFormatter.format(TAG, "_startFetching"), "Tried to fetch without a video id.");
        } else {
            long now = this.clock.now() / 1000;
            // Example: after a fetch at 1000 the start is 1001; at 1005 the gap is 4 against an
            // interval of 5, so the call is skipped, and at 1006 it runs.
            if (now - this.lastFetchSeconds >= this.pollIntervalSeconds) {
                // Until a first result arrives, look back 15 minutes
                if (!this.completed) {
                    // With now at 2000, the query covers 1100 to 2000; this repeats on every
                    // accepted call until completed is set.
                    this.lastFetchSeconds = now - 900;
                }
                GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(251);
                query.A0H(this.targetId, 112);
                query.A0F(this.lastFetchSeconds, 0);
                query.A0F(now, 1);
                this.commentSubscriptions.prepareVariables(query, MediaItemType.KIND_A);
                this.pendingFuture = this.queryService.execute(GraphQLRequest.build(query));
                FutureCallbacks.addCallback(this.pendingFuture, new WatchEventsCallback(this), this.executor);
                // Plus one so the next window starts after this one ends: a window up to 2000 is
                // followed by one from 2001.
                this.lastFetchSeconds = now + 1;
            }
        }
    }
}
