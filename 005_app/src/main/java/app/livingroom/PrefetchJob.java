/*
 * Tracks one prefetch network request together with its pending result and the future taken from
 * it. Both are set after execution starts.
 */
package app.livingroom;

import java.util.concurrent.Future;

public final class PrefetchJob {
    public PendingRequest pendingResult;
    public Future future;
    public NetworkRequest request;

    public PrefetchJob(NetworkRequest request) {
        this.request = request;
    }
}
