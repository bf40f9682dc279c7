package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/**
 * One loaded page of search results: the query's result, the tag the loader knows it by (such as
 * "bootstrap_entities") and the result units built from it.
 */
public final class SearchResultsResponse {
    public final GraphQLResult result;
    public final String tag;
    public final ImmutableList resultUnits;

    public SearchResultsResponse(GraphQLResult result, String tag, ImmutableList resultUnits) {
        this.result = result;
        this.tag = tag;
        this.resultUnits = resultUnits;
    }
}
