package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Fetches the profile of an invited guest; the listener gets the result. */
public final class GuestProfileFetcher {
    public final GraphServiceClient graphQLClient;
    public final Executor executor;
    public GuestProfileListener listener;
    /** The fetch that runs, null before the first. */
    public ListenableFuture pendingFuture;

    public GuestProfileFetcher(GraphServiceClient graphQLClient, Executor executor) {
        this.graphQLClient = graphQLClient;
        this.executor = executor;
    }

    public interface GuestProfileListener {
        void onProfileFetched(String guestId, Object result);

        void onProfileFailed(String guestId, Throwable throwable);
    }
}
