package app.livingroom;

/**
 * Runs the request that starts a page's Instagram connection on the server, as a named task.
 */
public final class OAuthFetcher {
    public final GraphServiceClient graphQlService;
    public final BackgroundTaskManager tasksManager;

    public OAuthFetcher(final InjectorLike injector) {
        this.graphQlService = GraphServiceClient.getInstance(injector);
        this.tasksManager = BackgroundTaskManager.getInstance(injector);
    }
}
