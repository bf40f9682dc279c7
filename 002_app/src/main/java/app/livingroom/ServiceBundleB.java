/*
 * Gathers the same three services as ServiceBundleA from the injector context, in a different
 * order: the executor, then prepareExecutor, then the NtContextProvider and last the
 * GraphServiceClient.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class ServiceBundleB {
    public final Executor executor;
    public final GraphServiceClient eventBus;
    public final NtContextProvider sessionStore;

    public ServiceBundleB(InjectorContext injectorContext) {
        this.executor = ExecutorProvider.getExecutor(injectorContext);
        ExecutorProvider.prepareExecutor(injectorContext);
        this.sessionStore = NtContextProvider.getInstance(injectorContext);
        this.eventBus = GraphServiceClient.getInstance(injectorContext);
    }
}
