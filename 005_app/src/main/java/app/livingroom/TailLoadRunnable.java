package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

/**
 * A tail load, run on the story collection thread: asks the network for the stories after the last
 * one the collection has loaded. Nothing is asked once the feed is torn down.
 */
public final class TailLoadRunnable implements Runnable {
    public final FeedDataLoaderCoordinator coordinator;
    /** Whether the person scrolled to the end; a load the feed starts itself is not. */
    public final boolean userTriggered;

    public TailLoadRunnable(FeedDataLoaderCoordinator coordinator, boolean userTriggered) {
        this.coordinator = coordinator;
        this.userTriggered = userTriggered;
    }

    @Override
    public final void run() {
        FreshFeedFetcher fetcher = (FreshFeedFetcher) coordinator.fetcherRef.get();
        if (fetcher == null) {
            ((FeedTraceLogger) ServiceLocator.get(3, 27500, coordinator.injector)).log("FeedDataLoaderCoordinatorImpl", "tail load dropped because fetcher has been torn down");
            return;
        }
        FeedStoryCollection collection = (FeedStoryCollection) coordinator.mFeedRef.get();
        String afterCursor = null;
        if (collection != null) {
            ImmutableList edges = collection.loadedEdges;
            if (edges != null && !edges.isEmpty() && edges.get(edges.size() - 1) instanceof GraphQLFeedUnitEdge) {
                afterCursor = ((GraphQLFeedUnitEdge) edges.get(edges.size() - 1)).getCursor();
            }
        }
        FetchRequestBuilder builder = new FetchRequestBuilder();
        builder.feedType = coordinator.feedType;
        builder.fetchCause = FeedDataChange.SCROLLING;
        builder.afterCursor = afterCursor;
        builder.requestId = coordinator.lastRequestId.incrementAndGet();
        FreshFeedNetworkHandler handler = fetcher.ensureNetworkHandler();
        handler.sendMessage(handler.obtainMessage(2, new FeedFetchRequest(builder)));
    }
}
