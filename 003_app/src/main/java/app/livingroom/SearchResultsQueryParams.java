package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

/**
 * One page request of a search results load, as QueryParamsBuilder made it: the search's context,
 * where the page starts (cursor), its filters, preloaded entity ids and limit, and whether it is
 * the first page, a continuation or a streamed part.
 */
public final class SearchResultsQueryParams {
    public final SearchResultsMutableContext context;
    public final String cursor;
    public final ImmutableList filters;
    public final String cacheKey;
    public final ImmutableList preloadedIds;
    public final ImmutableList extras;
    public final LocationSpec locationSpec;
    public final GQLCallInputCInputShape0S0000000 callInput;
    public final Integer limit;
    public final boolean isFirstPage;
    public final boolean isContinuation;
    public final boolean streaming;
    public final boolean memoryIndexLoaded;
    public final boolean hasPreloaded;

    public SearchResultsQueryParams(QueryParamsBuilder builder) {
        this.context = builder.context;
        this.cursor = builder.cursor;
        this.filters = builder.filters;
        this.cacheKey = builder.cacheKey;
        this.preloadedIds = builder.preloadedIds;
        this.extras = builder.extras;
        this.locationSpec = builder.locationSpec;
        this.callInput = builder.callInput;
        this.limit = builder.limit;
        this.isFirstPage = builder.isFirstPage;
        this.isContinuation = builder.isContinuation;
        this.streaming = builder.streaming;
        this.memoryIndexLoaded = builder.memoryIndexLoaded;
        this.hasPreloaded = builder.preloadedIds != null && !builder.preloadedIds.isEmpty();
    }
}
