package app.livingroom;

/**
 * What a list's editor toggle needs to change the list: the viewer acting, the client that sends
 * the mutation and the manager that runs it by key.
 */
public final class ListEditService {
    public final String actorId;
    public final GraphServiceClient queryExecutor;
    public final BackgroundTaskManager tasksManager;

    public ListEditService(InjectorLike injector) {
        this.actorId = (String) ServiceLocator.get(17111, injector);
        this.queryExecutor = GraphServiceClient.getInstance(injector);
        this.tasksManager = BackgroundTaskManager.getInstance(injector);
    }
}
