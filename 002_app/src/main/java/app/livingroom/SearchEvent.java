package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;

/**
 * Results for one query: where they came from and how they matched the query text.
 */
public final class SearchEvent {
    public final GraphSearchQuery query;
    public final SearchResults results;
    public final ResultSource source;
    public final Integer matchType;

    public SearchEvent(GraphSearchQuery query, SearchResults results, ResultSource source, Integer matchType) {
        this.query = query;
        this.results = results;
        this.source = source;
        this.matchType = matchType;
    }
}
