package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;

import java.util.UUID;

/**
 * Starts the results session of a search that no instant search prefetch answers: the search
 * gets a fresh ts token, sent with its queries and logs.
 */
public final class SearchSessionHelper {
    public SearchSessionHelper(InjectorContext injector) {
    }

    public final void prepareSession(SearchResultsMutableContext context) {
        context.searchTsToken = UUID.randomUUID().toString();
    }
}
