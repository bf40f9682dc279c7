package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Fetches the latest page of a thread for the sync prefetcher and fills it into the cache, off the
 * main thread; no session waits on its answer.
 */
public final class FreddieSyncFetchRunnable implements Runnable {
    private final FreddieMessengerSyncPrefetcher prefetcher;
    private final GraphQLRequest request;

    public FreddieSyncFetchRunnable(FreddieMessengerSyncPrefetcher prefetcher, FreddieMessengerParams params, GraphQLRequest request) {
        this.prefetcher = prefetcher;
        this.request = request;
    }

    @Override
    public final void run() {
        ((GraphQLQueryExecutor) ServiceLocator.get(0, 27315, this.prefetcher.injector)).submit(this.request);
    }
}
