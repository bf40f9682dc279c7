/*
 * Bundles services for page code: a GraphQL executor, an executor and a context provider, each
 * resolved from the injector at construction and exposed as a final field.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class PageServices {
    public final GraphQLExecutor storage;
    public final Executor executor;
    public final NtContextProvider sessionStore;

    public PageServices(final InjectorContext injector) {
        this.storage = GraphQLExecutor.get(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
        ExecutorProvider.getExecutorRegistry(injector);
        this.sessionStore = NtContextProvider.get(injector);
        CommentCountProvider.get(injector);
    }
}
