package app.livingroom;

/** Loads the viewer's review of a page: the query runs on queryExecutor under a task of taskRunner. */
public final class ReviewLoader {
    public final GraphServiceClient queryExecutor;
    public final BackgroundTaskManager taskRunner;

    public ReviewLoader(InjectorLike injector) {
        this.queryExecutor = GraphServiceClient.get(injector);
        this.taskRunner = BackgroundTaskManager.get(injector);
    }
}
