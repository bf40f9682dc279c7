package app.livingroom;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The GraphQL query for the camera's swipeable filter effects, made by the assisted provider
 * 26934: the effects of a surface, as many as asked for, go to its callback.
 */
public final class SwipeableFiltersQuery {
    private static final String QUERY = "FetchSwipeableFilters";

    public final InjectorContext injectorContext;
    public final Integer mode;
    public final SwipeableFiltersCallback callback;
    public final boolean forceRefresh;

    public SwipeableFiltersQuery(InjectorContext injectorContext, Integer mode, SwipeableFiltersCallback callback, boolean forceRefresh) {
        this.injectorContext = injectorContext;
        this.mode = mode;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    /** Sends the query; while no GraphQL server is reachable the callback is told it failed. */
    public final void fetch(String surface, int count, String filterType) {
        GraphQLRequest request = new GraphQLRequest(QUERY);
        request.queryParams = ImmutableMap.of("surface", surface, "count", count, "filter_type", filterType);
        request.forceRefresh = this.forceRefresh;
        FetchTask task = GraphServiceClient.getInstance(this.injectorContext).execute(request);
        Futures.addCallback(task, this.callback, MoreExecutors.directExecutor());
    }
}
