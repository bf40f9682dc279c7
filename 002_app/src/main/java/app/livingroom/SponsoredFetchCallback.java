/*
 * Converts the GraphQL result of a sponsored-stories fetch into home stories and hands their edges
 * to the fetcher's coordinator; a failure is only logged.
 */
package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedHomeStories;

/** Delivers the sponsored stories a sponsored fetch brought to the fetcher's coordinator. */
public final class SponsoredFetchCallback implements FeedResultCallback {
    private final SponsoredFetcher fetcher;
    private final FeedFetchRequest request;
    private final FetchFeedParams params;

    public SponsoredFetchCallback(SponsoredFetcher fetcher, FeedFetchRequest request, FetchFeedParams params) {
        this.fetcher = fetcher;
        this.request = request;
        this.params = params;
    }

    @Override
    public final void onSuccess(Object result) {
        // The fetch method is taken from the request's provider each time a result arrives and
        // converts with this fetch's params.
        GraphQLFeedHomeStories homeStories = ((FetchFeedMethod) this.request.methodProvider.get()).convertToHomeStories(this.params, (GraphQLResult) result);
        // Read at delivery time, so the coordinator set on the fetcher when the result lands is
        // the one told; a null coordinator drops the result.
        FeedDataLoaderCoordinator coordinator = this.fetcher.resultCallback;
        // Null or empty results deliver nothing.
        if (homeStories != null && coordinator != null && !homeStories.getEdges().isEmpty()) {
            // Sponsored stories join the feed as more stories from the network.
            coordinator.deliverResults(homeStories.getEdges(), 1, this.request);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only a warning with the query's client id is written; the coordinator is not told and
        // nothing is retried.
        DebugLog.warn(SponsoredFetchCallback.class, "Sponsored stories fetch %s failed: %s", this.params.clientQueryId, throwable);
    }
}
