package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

/**
 * Builds the SearchResultsQueryParams of one search results page; made from a context for a new
 * request, or from earlier params to change some of them. A null limit leaves the page size to the
 * query.
 */
public final class QueryParamsBuilder {
    public SearchResultsMutableContext context;
    public String cursor;
    public ImmutableList filters;
    public String cacheKey;
    public ImmutableList preloadedIds;
    public ImmutableList extras;
    public LocationSpec locationSpec;
    public GQLCallInputCInputShape0S0000000 callInput;
    public Integer limit;
    public boolean isFirstPage;
    public boolean isContinuation;
    public boolean streaming;
    public boolean memoryIndexLoaded;

    public QueryParamsBuilder(SearchResultsMutableContext context) {
        this.context = context;
    }

    public QueryParamsBuilder(SearchResultsQueryParams params) {
        this.context = params.context;
        this.cursor = params.cursor;
        this.filters = params.filters;
        this.cacheKey = params.cacheKey;
        this.preloadedIds = params.preloadedIds;
        this.extras = params.extras;
        this.locationSpec = params.locationSpec;
        this.callInput = params.callInput;
        this.limit = params.limit;
        this.isFirstPage = params.isFirstPage;
        this.isContinuation = params.isContinuation;
        this.streaming = params.streaming;
        this.memoryIndexLoaded = params.memoryIndexLoaded;
    }
}
