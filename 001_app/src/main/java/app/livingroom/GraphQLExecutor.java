package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The GraphQL client under the name its executing callers use; the one client the injector
 * hands out is this.
 */
public class GraphQLExecutor extends GraphServiceClient {
    public static GraphQLExecutor getInstance(InjectorLike injector) {
        return (GraphQLExecutor) GraphServiceClient.getInstance(injector);
    }

    public static GraphQLExecutor get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static GraphQLExecutor create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Makes sure the client stands before anything is sent through it. */
    public static void ensureRegistered(InjectorLike injector) {
        getInstance(injector);
    }

    public static ListenableFuture toFuture(Object future) {
        return unwrap(future);
    }
}
