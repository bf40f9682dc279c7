package app.livingroom;

/**
 * Runs the loads of a profile's photos by category as named tasks through the GraphQL service.
 */
public final class PhotosDataManager {
    public static volatile PhotosDataManager instance;

    public final GraphServiceClient client;
    public final BackgroundTaskManager taskManager;

    public PhotosDataManager(InjectorContext injector) {
        this.client = GraphServiceClient.getInstance(injector);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
    }
}
