package app.livingroom;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Loads a page's photo menus: the query goes through the GraphQL service, the result is read on
 * the executor, and the load runs as a named task.
 */
public final class PhotoMenuFetcher {
    public static volatile PhotoMenuFetcher instance;

    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient graphQlService;
    public final Executor executor;

    public PhotoMenuFetcher(InjectorContext injector) {
        this.taskManager = BackgroundTaskManager.getInstance(injector);
        this.graphQlService = GraphServiceClient.getInstance(injector);
        this.executor = MoreExecutors.directExecutor();
    }
}
