package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/**
 * Hands the parts of a streamed request to the loader that sent it, each under its request id.
 */
public final class StreamingResultCallbackFactory {
    public final SearchResultsLoaderController controller;

    public StreamingResultCallbackFactory(SearchResultsLoaderController controller) {
        this.controller = controller;
    }

    public final void deliver(GraphQLResult result, String requestId, boolean fromNetwork) {
        this.controller.onResultReceived(new SearchResultsResponse(result, requestId, ImmutableList.of()), fromNetwork);
    }
}
