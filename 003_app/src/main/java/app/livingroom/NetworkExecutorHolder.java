/*
 * Bundles the graph service client and an executor service, both obtained from the injector
 * context at construction.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class NetworkExecutorHolder {
    public final ExecutorService executor;
    public final GraphServiceClient service;

    public NetworkExecutorHolder(InjectorContext injectorContext) {
        this.service = GraphServiceClient.getInstance(injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
    }
}
