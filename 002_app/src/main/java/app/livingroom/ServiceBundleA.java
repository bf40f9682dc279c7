/*
 * Gathers a GraphServiceClient, an Executor and an NtContextProvider from one injector context.
 * prepareExecutor is also called with that context after the executor is fetched, and its result
 * is not kept.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class ServiceBundleA {
    public final GraphServiceClient eventBus;
    public final Executor executor;
    public final NtContextProvider sessionStore;

    public ServiceBundleA(InjectorContext injectorContext) {
        this.eventBus = GraphServiceClient.getInstance(injectorContext);
        this.executor = ExecutorProvider.getExecutor(injectorContext);
        ExecutorProvider.prepareExecutor(injectorContext);
        this.sessionStore = NtContextProvider.getInstance(injectorContext);
    }
}
