/*
 * Bundles the services that a block-user request needs, each resolved once from the injector at
 * construction: a GraphQL executor, an executor service, a toaster and the current user's id.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class BlockUserDependencies {
    public final ExecutorService executor;
    public final GraphQLExecutor graphQlService;
    public final Toaster toaster;
    public final String currentUserId;

    public BlockUserDependencies(InjectorContext injector) {
        this.graphQlService = GraphQLExecutor.get(injector);
        this.executor = ExecutorProvider.get(injector);
        this.toaster = Toaster.get(injector);
        this.currentUserId = UserIdProvider.getUserId(injector);
    }
}
