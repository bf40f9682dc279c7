package app.livingroom;

import com.facebook.search.results.model.SearchResultsMutableContext;

/**
 * What a search results load reports into: the search's context and the services it builds and
 * logs the results with.
 */
public final class ResultsCallbackHandler {
    public final ScopeSnapshot serviceContext;
    public final SearchResultsMutableContext context;

    public ResultsCallbackHandler(InjectorContext injector, SearchResultsMutableContext context) {
        this.serviceContext = new ScopeSnapshot(7, injector);
        this.context = context;
    }
}
