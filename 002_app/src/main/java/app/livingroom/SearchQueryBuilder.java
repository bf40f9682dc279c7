package app.livingroom;

import com.facebook.search.api.GraphSearchQuery;

import java.util.HashMap;

/** Makes a copy of a search query with more params than it carries. */
public final class SearchQueryBuilder {
    public final GraphSearchQuery source;
    public final HashMap params = new HashMap();

    public SearchQueryBuilder(GraphSearchQuery source) {
        this.source = source;
        this.params.putAll(source.params);
    }
}
