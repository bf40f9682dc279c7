package app.livingroom;

/**
 * Resolves the graph service client from the injector once, at construction.
 */
public final class ServiceHolder3 {
    public final GraphServiceClient graphServiceClient;

    public ServiceHolder3(InjectorContext injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        PerfLoggerProvider.getInstance(injector);
    }
}
