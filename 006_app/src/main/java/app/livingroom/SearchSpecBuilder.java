package app.livingroom;

import com.facebook.search.logging.api.SearchEntryPoint;

/**
 * Builds a SearchEntryPoint: the query text, the entry point, at most one of the primary and
 * secondary ids, and the session source.
 */
public class SearchSpecBuilder {
    public String queryText;
    public SearchEntryPointType entryPoint;
    public String primaryId;
    public String secondaryId;
    public SearchSessionSource source;

    public SearchEntryPoint build() {
        return new SearchEntryPoint(this);
    }
}
