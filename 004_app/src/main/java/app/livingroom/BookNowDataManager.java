/*
 * Groups the GraphQL client and background runner shared by the Book Now fetchers in this package.
 * Each fetcher holds this manager and executes through graphQlService, while callers queue
 * fetchers on gqlRunner with a task key and a FailureHandler.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;

public final class BookNowDataManager {
    public final GraphServiceClient graphQlService;
    public final BackgroundTaskManager gqlRunner;
    public final APAProviderShapeGeneric apaProvider;

    public BookNowDataManager(InjectorLike injectorLike) {
        this.graphQlService = GraphServiceClient.getInstance(injectorLike);
        this.gqlRunner = BackgroundTaskManager.getInstance(injectorLike);
        this.apaProvider = new APAProviderShapeGeneric(injectorLike, 1821);
    }

    /**
     * Queues the instant booking configs fetch for page str under
     * fetch_instant_booking_configs_info, using submit where other callers use runAsync.
     */
    public final void fetchInstantBookingConfigs(String str, FailureHandler failureHandler) {
        this.gqlRunner.submit("fetch_instant_booking_configs_info", new InstantBookingConfigsFetcher(this, str), failureHandler);
    }
}
