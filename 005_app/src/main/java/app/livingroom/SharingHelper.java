/*
 * Builds the upsell query from its arguments and starts it as a network-only background task whose
 * result goes to the caller's handler.
 */
package app.livingroom;

/**
 * Fetches the location sharing upsell that the server lays out for a surface, in the format the
 * flow shows it in.
 */
public final class SharingHelper {
    public static final String SHARE_TASK_KEY = "location_sharing_upsell";

    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient graphQLExecutor;

    public SharingHelper(InjectorLike injector) {
        this.taskManager = BackgroundTaskManager.getInstance(injector);
        this.graphQLExecutor = GraphServiceClient.getInstance(injector);
    }

    /**
     * Only unit_id is optional: a null unitId leaves it out, while every other argument is put
     * into the parameters as given.
     */
    public static void share(SharingHelper helper, String source, String unitId, String format, boolean showLocationHistory, boolean nativeTemplate, FailureHandler callback) {
        GraphQLQuery2 query = new GraphQLQuery2(SharingHelper.class, "location_sharing_upsell", "LocationSharingUpsellQuery");
        query.parameters.put("source", source);
        if (unitId != null) {
            query.parameters.put("unit_id", unitId);
        }
        query.parameters.put("format", format);
        query.parameters.put("show_location_history", showLocationHistory);
        query.parameters.put("native_template", nativeTemplate);
        // The task runs under SHARE_TASK_KEY, and NETWORK_ONLY asks the GraphQL client for a fresh
        // server answer rather than a cached one.
        helper.taskManager.start(SHARE_TASK_KEY, helper.graphQLExecutor.execute(GraphQLRequest.create(query), GraphQlCachePolicy.NETWORK_ONLY), callback);
    }
}
