/*
 * Turns a search results page's context and params into a GraphQL query, and names the parts of a
 * streamed request. createQuery copies the page's context and params into SearchQueryParams and
 * gives them to a query builder looked up in the scope on each call. buildQuery and
 * recordStreamingRequest both name the parts through createRequestId, with the same tag and the
 * same numbering from 1. So the analytic tags set on a request match the TTI start marks logged
 * for its parts. The constructor fills all the collaborators from one injector; the prefetcher
 * alone is looked up later, when its provider is asked.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.search.results.model.SearchResultsMutableContext;

import javax.inject.Provider;

/**
 * Makes the GraphQL queries of search results pages, and holds what requests for them are made
 * and sent with.
 */
public final class QueryFactory {
    /**
     * Services such as the query builder are looked up in this scope when they are needed, not
     * held as fields.
     */
    public final ScopeSnapshot scope;
    public final GatekeeperStore gatekeepers;
    public final SearchRequestPreparer requestPreparer;
    public final GraphServiceClient fetcher;
    public final SearchResultsTtiLogger ttiLogger;
    /**
     * Looks up the instant search prefetcher only when get() is called, each time through the
     * captured injector.
     */
    public final Provider prefetcherProvider;

    public QueryFactory(InjectorContext injector) {
        this.scope = new ScopeSnapshot(11, injector);
        this.gatekeepers = MobileConfigProvider.getInstance(injector);
        this.requestPreparer = new SearchRequestPreparer();
        this.fetcher = GraphServiceClient.getInstance(injector);
        this.ttiLogger = SearchResultsTtiLogger.getInstance(injector);
        this.prefetcherProvider = new Provider() {
            @Override
            public Object get() {
                return InstantSearchPrefetcher.getInstance(injector);
            }
        };
    }

    /** The query of one results page, built by the search query builder from the page's params. */
    public static GQSQStringShape0S0000000_0 createQuery(QueryFactory factory, SearchResultsMutableContext context, SearchResultsQueryParams params, boolean prefetchOnly, boolean isInstantSearch) {
        // Built fresh for every call, so a value that is not set below keeps the default of
        // SearchQueryParams.
        SearchQueryParams queryParams = new SearchQueryParams();
        queryParams.searchSpec = context;
        queryParams.displayStyle = context.getDisplayStyle();
        // A missing location spec, or a spec without a location, leaves locationSpec unset.
        android.location.Location location = params.locationSpec != null ? params.locationSpec.getLocation() : null;
        if (location != null) {
            // The accuracy is null when the fix has none. The last value is the fix's age in ms: a
            // fix timed 5000 ms before now gives 5000.
            queryParams.locationSpec = new Location(location.getLatitude(), location.getLongitude(),
                    location.hasAccuracy() ? location.getAccuracy() : null, System.currentTimeMillis() - location.getTime());
        }
        // Only GraphQlCallInput entries are kept, and other filters are skipped without error.
        // Null filters leave queryParams.filters unset, while an empty list still sets an empty
        // FilterInputList.
        if (params.filters != null) {
            FilterInputList filters = new FilterInputList();
            for (Object filter : params.filters) {
                if (filter instanceof GraphQlCallInput) {
                    filters.add((GraphQlCallInput) filter);
                }
            }
            queryParams.filters = filters;
        }
        queryParams.limit = params.limit;
        queryParams.enteredQueryText = context.getQueryText();
        queryParams.tsid = context.searchTsToken;
        queryParams.bsid = context.sessionId;
        queryParams.requestToken = params.cursor;
        queryParams.preloadedEntityIds = params.preloadedIds;
        queryParams.prefetchedBootstrapRequestRouteRequestRoute = params.callInput;
        queryParams.prefetchOnly = prefetchOnly;
        queryParams.isInstantSearch = isInstantSearch;
        // Only later pages of a streamed load count as parallel prefetches; the first page, or any
        // page of a load that is not streamed, does not.
        queryParams.isParallelPrefetch = params.streaming && !params.isFirstPage;
        queryParams.inMemoryIndexLoaded = params.memoryIndexLoaded;
        // Fetched from the scope on each call instead of being held, so the builder is only made
        // when a query is built.
        GraphSearchQueryBuilder builder = (GraphSearchQueryBuilder) ServiceLocator.get(1, 41379, factory.scope);
        return builder.buildQuery(queryParams);
    }

    /** The id of the index-th part of a request: the first keeps the tag, later ones add "_index". */
    public static String createRequestId(String tag, int index) {
        // Index 0 and index 1 both give the bare tag; index 3 gives the tag, "_" and 3.
        return index <= 1 ? tag : StringUtil2.concat(tag, "_", index);
    }

    /** The fetch parameters of a streamed query whose parts are the given display-style entries. */
    public static FetchRequestParams buildQuery(QueryFactory factory, int[] styleIndices, String queryName) {
        FetchRequestParams params = new FetchRequestParams();
        params.clientQueryId = queryName;
        String[] tags = new String[styleIndices.length];
        // Parts are numbered from 1, so the first tag is the bare "search_results_loader_task" and
        // the second carries "_2". An empty styleIndices gives an empty tag array.
        for (int i = 0; i < styleIndices.length; i++) {
            tags[i] = createRequestId("search_results_loader_task", i + 1);
        }
        params.analyticTags = tags;
        return params;
    }

    /** Marks each streamed part of a sent request as started on the TTI logger. */
    public static void recordStreamingRequest(QueryFactory factory, SearchResultsMutableContext context, SearchResultsQueryParams params, boolean prefetchOnly, int[] styleIndices) {
        // Uses the same tag and numbering as buildQuery, so each start mark names the part its
        // analytic tag names. A prefetch-only request is logged as "prefetch", any other as
        // "streaming".
        for (int i = 0; i < styleIndices.length; i++) {
            SearchResultsTtiLogger.logQueryStart(factory.ttiLogger, "pre_fetch", createRequestId("search_results_loader_task", i + 1), prefetchOnly ? "prefetch" : "streaming", null);
        }
    }
}
