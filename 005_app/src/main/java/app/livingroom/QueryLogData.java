/*
 * Takes a copy of the query values of a SearchResultsMutableContext when constructed and later
 * writes them onto an analytics event. ResultsModuleLogData holds one and calls logTo on it before
 * writing its own fields.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.search.results.model.SearchResultsMutableContext;

public final class QueryLogData {
    public final String normalizedQuery;
    public final String queryFunction;
    private final String query;
    private final int queryLength;
    private final GraphQLGraphSearchResultRole sourceRole;
    private final String vertical;

    /**
     * The context is read only here, so later reassignments of its fields do not change what is
     * logged.
     */
    public QueryLogData(SearchResultsMutableContext c) {
        this.query = c.query;
        this.vertical = c.vertical;
        this.normalizedQuery = c.getNormalizedQuery();
        this.queryFunction = c.getQueryFunction();
        // A null query function gives 0, otherwise its length; for example "abc" gives 3.
        this.queryLength = c.getQueryFunction() != null ? c.getQueryFunction().length() : 0;
        this.sourceRole = c.getSourceRole();
    }

    public final void logTo(USLEBaseShape0S0000000 event) {
        event.withString(this.query, 370);
        event.putString("vertical", this.vertical);
        event.withString(this.normalizedQuery, 323);
        event.putString("query_function", this.queryFunction);
        event.putInt("query_length", this.queryLength);
        GraphQLGraphSearchResultRole role = this.sourceRole;
        // A null source role is written as a null value rather than being skipped.
        event.putString("source_module_role", role == null ? null : role.name());
    }
}
