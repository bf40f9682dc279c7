package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;
import com.facebook.search.model.GraphSearchQuerySpec;
import com.google.common.collect.ImmutableList;

/**
 * What a search results query asks: the query spec and the style its results show in, where it
 * is made from, its filters and limit, the ids of the search session and of the request, and the
 * flags of how it is made (prefetch, instant search, ...).
 */
public final class SearchQueryParams {
    public GraphSearchQuerySpec searchSpec;
    public GraphQLGraphSearchResultsDisplayStyle displayStyle;
    public Location locationSpec;
    public FilterInputList filters;
    public Integer limit;
    public String enteredQueryText;
    public String tsid;
    public String bsid;
    public String scopeId;
    public String requestToken;
    public SearchSuggestionType suggestionType;
    public ImmutableList preloadedStoryIds;
    public ImmutableList preloadedEntityIds;
    public GraphQlCallInput prefetchedBootstrapRequestRouteRequestRoute;
    public boolean returnTopIndependentModulesOnly;
    public boolean extraFlag;
    public boolean prefetchOnly;
    public boolean isInstantSearch;
    public boolean isParallelPrefetch;
    public boolean inMemoryIndexLoaded;
}
