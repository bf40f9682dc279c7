package app.livingroom;

import java.util.concurrent.TimeoutException;

/**
 * Fails a feed network request that got no answer in time: the pending subscriber is taken out
 * of the handler's map, so a late response finds nothing to cancel, and is told of the timeout.
 */
public final class FeedRequestTimeoutRunnable implements Runnable {
    public final FreshFeedNetworkHandler handler;
    public final String clientQueryId;
    public final long timestamp;

    public FeedRequestTimeoutRunnable(FreshFeedNetworkHandler handler, String clientQueryId, long timestamp) {
        this.handler = handler;
        this.clientQueryId = clientQueryId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        NetworkRequestSubscriber subscriber = (NetworkRequestSubscriber) this.handler.pendingRequests.remove(this.clientQueryId);
        if (subscriber != null) {
            subscriber.onFailure(new TimeoutException("Feed request " + this.clientQueryId + " started at " + this.timestamp + " timed out"));
        }
    }
}
