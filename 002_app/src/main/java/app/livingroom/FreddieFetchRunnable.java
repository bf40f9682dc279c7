package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Fetches the latest page of a thread and fills it into the cache, off the main thread; the
 * request is sent and not waited on, for no session takes its answer.
 */
public final class FreddieFetchRunnable implements Runnable {
    private final FreddieMessengerPrefetcher prefetcher;
    private final GraphQLRequest request;

    public FreddieFetchRunnable(FreddieMessengerPrefetcher prefetcher, FreddieMessengerParams params, GraphQLRequest request) {
        this.prefetcher = prefetcher;
        this.request = request;
    }

    @Override
    public final void run() {
        ((GraphQLQueryExecutor) ServiceLocator.get(0, 27315, this.prefetcher.injector)).submit(this.request);
    }
}
