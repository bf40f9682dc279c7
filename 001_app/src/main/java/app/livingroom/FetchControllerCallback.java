package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes a fetch controller's fetched or subscribed result: builds its buckets, stores them as the
 * controller's snapshot and tells the bound listeners, or tells them the fetch failed. A callback
 * the controller has since replaced does nothing.
 */
public final class FetchControllerCallback implements FutureCallback {
    public final FetchControllerImpl controller;
    public final Object key;
    public final int count;
    public final boolean fromFetch;

    public FetchControllerCallback(FetchControllerImpl controller, Object key, int count, boolean fromFetch) {
        this.controller = controller;
        this.key = key;
        this.count = count;
        this.fromFetch = fromFetch;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        FetchControllerImpl fetchController = this.controller;
        synchronized (fetchController.lock) {
            if (fetchController.callback != this || result == null) {
                return;
            }
            Object buckets = fetchController.queryOps.buildBuckets(FetchReason.FETCH, this.key, this.count, result);
            fetchController.hooks.onAfterGraphServiceSuccess(result, buckets);
            FetchRequestSnapshot previous = fetchController.snapshot;
            boolean unchanged = previous != null && fetchController.queryOps.isSameBucket(previous.extra, buckets);
            boolean fresh = result.freshness == FetchRequestKind.FROM_SERVER || result.freshness == FetchRequestKind.NETWORK;
            fetchController.snapshot = new FetchRequestSnapshot(this.key, previous != null ? previous.value : null, result, buckets, fresh, result.timestamp, this.count);
            if (this.fromFetch) {
                // The fetch is done: its timeout is dropped and the controller goes on subscribed.
                fetchController.pendingTimeout = null;
                fetchController.state = SubscriptionState.UNSUBSCRIBED;
                FetchControllerImpl.subscribe(fetchController);
            }
            if (!unchanged) {
                FetchControllerImpl.postProcessAndNotify(fetchController, this.fromFetch ? FetchReason.FETCH : FetchReason.CONSISTENCY, fetchController.listeners);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        FetchControllerImpl fetchController = this.controller;
        synchronized (fetchController.lock) {
            if (fetchController.callback != this) {
                return;
            }
            if (this.fromFetch) {
                fetchController.pendingTimeout = null;
                // Held data stays, and a later bind subscribes to it again.
                fetchController.state = SubscriptionState.UNSUBSCRIBED;
            }
            new FetchErrorNotifier(this.key, th).dispatch(fetchController.listeners);
        }
    }
}
