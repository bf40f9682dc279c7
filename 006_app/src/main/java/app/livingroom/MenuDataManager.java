package app.livingroom;

/**
 * Runs the loads of a page's structured menu as named tasks through the GraphQL service.
 */
public final class MenuDataManager {
    public static volatile MenuDataManager instance;

    public final GraphServiceClient client;
    public final BackgroundTaskManager taskManager;

    public MenuDataManager(GraphServiceClient client, BackgroundTaskManager taskManager) {
        this.client = client;
        this.taskManager = taskManager;
    }
}
