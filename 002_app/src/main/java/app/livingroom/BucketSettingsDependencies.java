/*
 * Collects the services used by the bucket settings fetch path: the background task submitter, the
 * query client and the executor for results. Each one is looked up from the injector context when
 * the object is constructed.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

/**
 * Dependencies for {@link BucketSettingsFetchTask}.
 */
@Singleton
public final class BucketSettingsDependencies {
    // Dependencies.
    public final BackgroundTaskManager graphQl;
    public final GraphServiceClient queryRunner;
    public final ExecutorService executor;
    public final MainThreadExecutor2 storage;

    public static volatile BucketSettingsDependencies instance;

    public BucketSettingsDependencies(InjectorContext ic) {
        queryRunner = GraphServiceClient.getInstance(ic);
        graphQl = BackgroundTaskManager.getInstance(ic);
        executor = ExecutorProvider.getExecutorService(ic);
        storage = MainThreadExecutor2.getInstance(ic);
    }
}
