package app.livingroom;

/**
 * Readies a search results request before it is fetched: it is tagged as a search request and
 * gives up on the network no later than the loader's own timeout.
 */
public final class SearchRequestPreparer {
    public final void prepare(GraphQLRequest request) {
        request.addQueryTag("search_results");
        request.setTimeoutSeconds(LoaderTimeoutTask.DEFAULT_TIMEOUT_SECONDS);
    }
}
