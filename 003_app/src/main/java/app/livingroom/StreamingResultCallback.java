/*
 * Passes each part of a streamed search to the loader callbacks, together with the search context,
 * its query text and session id, and the part's request id.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.search.results.model.SearchResultsMutableContext;

/**
 * Tells the loader callbacks of each part of a streamed search request as it arrives.
 */
public final class StreamingResultCallback {
    public final LoaderCallbacks loaderCallbacks;
    public final SearchResultsMutableContext context;

    public StreamingResultCallback(LoaderCallbacks loaderCallbacks, SearchResultsMutableContext context) {
        this.loaderCallbacks = loaderCallbacks;
        this.context = context;
    }

    public final void onPart(GraphQLResult result, String requestId, boolean fromNetwork) {
        // The flag is inverted, so a part not from the network goes on as true, and the last three
        // arguments are always null.
        this.loaderCallbacks.onResults(this.context, !fromNetwork, result, this.context.getQueryText(), requestId, this.context.sessionId, null, null, null);
    }
}
