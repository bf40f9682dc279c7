/*
 * Keeps presence data for one living room flowing, either through a query subscription or by
 * periodic polling. start picks the subscription when the config flag is on and polling isn't
 * forced, subscribing at most once per room id. Otherwise it sets mPolling, runs one query at once
 * with poke and schedules LivingRoomPresencePollerTask. That task re-polls and reschedules itself
 * while mPolling stays true. mLivingRoomId must be set before start or poke, because both assert
 * it is non-null.
 */
package app.livingroom;

import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

/**
 * LivingRoomPresencePoller polls the presence of a living room at a fixed interval, or subscribes to it
 * when the config flag allows it.
 */
public final class LivingRoomPresencePoller {

    public final AtomicReference<String> mLivingRoomId = new AtomicReference<String>();
    public final ResultCallback mPresenceCallback;
    public final Runnable mRunnable = new LivingRoomPresencePollerTask(this);
    /**
     * Overwritten by each start call; volatile so the poller task picks up the newest interval
     * when it reschedules.
     */
    public volatile int mPollIntervalMs = 3 * 1000; // 3 seconds default interval for polling
    public FailureHandler mStateCallback;
    public ListenableFuture mFuture;
    /**
     * Prevents stacking poll loops: a second start while polling only changes the interval and
     * schedules nothing new.
     */
    public volatile boolean mPolling;

    public ScopeSnapshot mServiceProvider;

    public LivingRoomPresencePoller(
        ServiceLocator serviceProvider,
        ResultCallback presenceCallback) {
        mServiceProvider = new ScopeSnapshot(4, serviceProvider);
        mPresenceCallback = presenceCallback;
    }

    // Reads the config flag that selects the query subscription over polling.
    public static boolean useQuerySubscription(LivingRoomPresencePoller poller) {
        return ((MobileConfigHolder) ServiceLocator.resolve(1, 25189, poller.mServiceProvider)).mobileConfig
            .getBoolean(284571651543195L);
    }

    public final void start(int intervalMs, boolean forcePolling) {
        mPollIntervalMs = intervalMs;
        if (!forcePolling && useQuerySubscription(this)) {
            CoordinatorRegistry subscriber = (CoordinatorRegistry) ServiceLocator.resolve(0, 27416, mServiceProvider);
            String livingRoomId = mLivingRoomId.get();
            Assertions.assertNotNull(livingRoomId);
            // Skips subscribing when the registry already holds a subscription for this room, so
            // repeated start calls don't duplicate it.
            if (!subscriber.isSubscribed(livingRoomId)) {
                GraphQLQueryString query = new GraphQLQueryString(294);
                String queryRoomId = mLivingRoomId.get();
                Assertions.assertNotNull(queryRoomId);
                query.setStringParam(queryRoomId, 60);
                GraphQLRequest request = GraphQLRequest.create(query);
                // Subscription results reach mPresenceCallback through the same callback type as
                // poll results.
                mStateCallback = new LivingRoomPresencePollCallback(this);
                CoordinatorRegistry querySubscriber = (CoordinatorRegistry) ServiceLocator.resolve(0, 27416, mServiceProvider);
                String subscribeRoomId = mLivingRoomId.get();
                Assertions.assertNotNull(subscribeRoomId);
                querySubscriber.subscribe(subscribeRoomId, request, mStateCallback, DirectExecutor.INSTANCE);
            }
        } else if (!mPolling) {
            mPolling = true;
            poke();
            ((BackgroundTaskQueue) ServiceLocator.resolve(2, 25246, mServiceProvider)).postDelayedTask(mRunnable, mPollIntervalMs);
        }
    }

    public void poke() {
        GraphQLQueryString query = new GraphQLQueryString(295);
        String livingRoomId = mLivingRoomId.get();
        Assertions.assertNotNull(livingRoomId);
        query.setStringParam(livingRoomId, 60);
        query.setIntParam(10, 15);
        // Each poke replaces mFuture and mStateCallback with those of the newest query; earlier
        // futures keep their own callbacks.
        FutureCallbacks.addCallback(
            mFuture = ((GraphQLQueryExecutor) ServiceLocator.resolve(3, 27315, mServiceProvider))
                .execute(GraphQLRequest.create(query)),
            mStateCallback = new LivingRoomPresencePollCallback(this),
            DirectExecutor.INSTANCE);
    }
}
