package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.search.results.model.SearchResultsMutableContext;

public class LoaderCallbacks {
    public final InjectorLike injector;

    public LoaderCallbacks(InjectorLike injector) {
        this.injector = injector;
    }

    /** The key a loaded result is known by: the id of the request that fetched it. */
    public static String getKey(GraphQLResult result) {
        return result.requestId;
    }

    /**
     * Told when a page of search results has loaded, with the result's key and the strings the
     * combined results carry.
     */
    public void onResults(SearchResultsMutableContext context, boolean fromCache, GraphQLResult result, String query,
            String key, String sessionId, String first, String second, String third) {
        Logger2.debug("LoaderCallbacks", "results for %s (key %s, session %s, cached %s)", query, key, sessionId, fromCache);
    }
}
