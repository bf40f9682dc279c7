/*
 * A paginated fetcher that passes the clock and executor to its base class and also holds a
 * context provider and a graph service client, both created from the injector.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class PageDataLoader extends PaginatedFetcher {
    public final NtContextProvider ntContextProvider;
    public final GraphServiceClient graphServiceClient;

    public PageDataLoader(InjectorContext injectorContext, Clock5 clock, Executor executor) {
        super(clock, executor);
        this.ntContextProvider = NtContextProvider.create(injectorContext);
        this.graphServiceClient = GraphServiceClient.create(injectorContext);
    }
}
