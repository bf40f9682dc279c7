package app.livingroom;

/**
 * What the manual creation screen searches the page's customers with: the task runner that keeps
 * one search running at a time, and the GraphQL client that sends it.
 */
public final class CustomerSearcher {
    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient graphServiceClient;

    public CustomerSearcher(InjectorLike injector) {
        this.taskManager = BackgroundTaskManager.get(injector);
        this.graphServiceClient = GraphServiceClient.get(injector);
    }
}
