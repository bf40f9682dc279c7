package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;

/**
 * Asks again for a feed request that brought no story in time: its subscriber is dropped from the
 * handler's map and the same request is sent once more, at the head or the tail as before.
 */
public final class DelayedFetchRunnable implements Runnable {
    private final FreshFeedNetworkHandler handler;
    private final String clientQueryId;
    private final long timestamp;
    private final FetchFeedParams params;

    public DelayedFetchRunnable(FreshFeedNetworkHandler handler, String clientQueryId, long timestamp, FetchFeedParams params) {
        this.handler = handler;
        this.clientQueryId = clientQueryId;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public final void run() {
        NetworkRequestSubscriber subscriber = (NetworkRequestSubscriber) this.handler.pendingRequests.get(this.clientQueryId);
        if (subscriber == null || subscriber.fetchedCount > 0 || subscriber.request.timestamp != this.timestamp) {
            return;
        }
        this.handler.pendingRequests.remove(this.clientQueryId);
        // The late answer of the first request, if any, is ignored while the experiment is on.
        subscriber.skipOnExperiment = true;
        int what = this.params.direction == FeedFetchDirection.TAIL ? 2 : 1;
        this.handler.sendMessage(this.handler.obtainMessage(what, subscriber.request));
    }
}
