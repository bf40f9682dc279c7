package app.livingroom;

/** Tags the search requests, so that their cached results can be dropped together. */
public final class SearchResultCache {
    public static final String QUERY_TAG = "messaging_search";

    public SearchResultCache(InjectorContext injectorContext) {
    }

    public final void configure(GraphQLRequest request) {
        request.addQueryTag(QUERY_TAG);
    }
}
