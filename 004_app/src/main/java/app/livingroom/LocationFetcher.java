package app.livingroom;

/**
 * Searches places near a location through the GraphQL client; the callback gets the
 * LocationSearchResult, or the failure while no GraphQL server is reachable.
 */
public final class LocationFetcher {
    private static final String QUERY = "ComposerPlaceSearch";

    private final GraphServiceClient client;

    public LocationFetcher(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    public final void fetch(LocationRequestBuilder request, ResultCallback6 callback, Integer priority) {
        GraphQLRequest graphQLRequest = new GraphQLRequest(QUERY);
        graphQLRequest.queryParams = request;
        graphQLRequest.priority = priority;
        FutureCallbacks.addCallback(this.client.execute(graphQLRequest), callback);
    }
}
