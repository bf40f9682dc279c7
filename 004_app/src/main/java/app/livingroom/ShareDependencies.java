/*
 * Resolves a logger, config store, resources and background executor from one injector at
 * construction and keeps the injector for later lookups. loadAsync submits a ShareDependenciesTask
 * built from this object, the mode and true to that executor and returns its future; fetchRank
 * runs a named GraphQL query through the injector's graph client.
 */
package app.livingroom;

import android.content.res.Resources;

import com.google.common.util.concurrent.ListenableFuture;

public final class ShareDependencies {
    public final LoggerProvider eventLogger;
    public final ConfigProvider sessionStore;
    public final Resources resources;
    public final BackgroundExecutor2 executor;
    public final InjectorContext injector;

    public ShareDependencies(InjectorContext injectorContext) {
        this.eventLogger = LoggerProvider.create(injectorContext);
        this.sessionStore = ConfigProvider.create(injectorContext);
        this.resources = ResourcesProvider.getResources(injectorContext);
        this.executor = ExecutorProvider.getExecutor(injectorContext);
        this.injector = injectorContext;
    }

    public static final ShareDependencies create(InjectorContext injectorContext) {
        return new ShareDependencies(injectorContext);
    }

    public final ListenableFuture loadAsync(int mode) {
        ShareDependenciesTask task = new ShareDependenciesTask(this, mode, true);
        return executor.submit(task);
    }

    /** The threads and people the viewer shares with most, best first, at most limit of them. */
    public final ListenableFuture fetchRank(int limit) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "ShareRankedRecipientsQuery");
        // The limit is sent as a decimal string, so fetchRank(5) puts "5" under limit.
        query.putString("limit", String.valueOf(limit));
        return GraphServiceClient.getInstance(this.injector).execute(new GraphQLRequest(query));
    }
}
