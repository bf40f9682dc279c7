package app.livingroom;

/**
 * Saves the places a viewer adds to a map of recommendations: the save goes to the server through
 * the graph service client, in the background.
 */
public final class PlaceSaver {
    public final GraphServiceClient graphServiceClient;
    public final BackgroundTaskManager taskManager;

    public PlaceSaver(InjectorContext injector) {
        this.graphServiceClient = GraphServiceClient.create(injector);
        this.taskManager = BackgroundTaskManager.create(injector);
    }
}
