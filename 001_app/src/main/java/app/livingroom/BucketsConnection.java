package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;

import java.util.concurrent.Executor;

import com.google.common.collect.ImmutableList;

/**
 * One page of a paged list of story buckets, with the cursors and flags to fetch the next and
 * the previous page.
 */
public final class BucketsConnection {
    public final String endCursor;
    public final ImmutableList buckets;
    public final ImmutableList nodes;
    public final ImmutableList items;
    public final boolean hasNextPage;
    public final boolean hasPreviousPage;
    public final boolean isFinalPage;
    public final boolean isFirstPage;
    public final String startCursor;
    public final String pageToken;
    /** Whether a fetch of the page before or after this one is under way. */
    public volatile boolean previousLoadingInFlight;
    public volatile boolean nextLoadingInFlight;
    /** Whether this page is the one the story viewer's session reads now. */
    public volatile boolean active;

    public BucketsConnection(String endCursor, ImmutableList buckets, boolean hasNextPage, boolean hasPreviousPage, boolean isFinalPage, boolean isFirstPage, String startCursor, String pageToken) {
        this.endCursor = endCursor;
        this.buckets = buckets;
        this.nodes = buckets;
        this.items = buckets;
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
        this.isFinalPage = isFinalPage;
        this.isFirstPage = isFirstPage;
        this.startCursor = startCursor;
        this.pageToken = pageToken;
    }

    /** page with buckets in place of its own. */
    public static BucketsConnection create(ImmutableList buckets, BucketsConnection page) {
        return new BucketsConnection(page.endCursor, buckets, page.hasNextPage, page.hasPreviousPage, page.isFinalPage, page.isFirstPage, page.startCursor, page.pageToken);
    }

    /**
     * Fetches the page after this one through the service and tells the callbacks when it is done.
     * No story server is reached from here, so the fetch ends at once with no new page.
     */
    public final void fetchNextPage(GraphQLService service, int requestId, GraphQLService.OperationCallbacks callbacks, Executor executor) {
        this.nextLoadingInFlight = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                BucketsConnection.this.nextLoadingInFlight = false;
                callbacks.onSuccess();
            }
        });
    }
}
