package app.livingroom;

/**
 * Reads and changes whether location history is on for the viewer. Each request runs as a named
 * task, so a newer one replaces one still running.
 */
public final class LocationHistoryMutationHelper {
    public static final String MUTATION_TASK_KEY = "location_history_mutation";
    public static final String FETCH_TASK_KEY = "location_history_fetch";

    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient graphQLExecutor;

    public LocationHistoryMutationHelper(InjectorLike injector) {
        this.taskManager = BackgroundTaskManager.getInstance(injector);
        this.graphQLExecutor = GraphServiceClient.getInstance(injector);
    }

    /** The callback gets true when location history is already on. */
    public final void fetch(FailureHandler callback) {
        GraphQLQuery2 query = new GraphQLQuery2(LocationHistoryMutationHelper.class, "location_history_status", "LocationHistoryStatusQuery");
        taskManager.start(FETCH_TASK_KEY, graphQLExecutor.execute(GraphQLRequest.create(query), GraphQlCachePolicy.NETWORK_ONLY), new LocationHistoryMutationCallback(this, callback));
    }
}
