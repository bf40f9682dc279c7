/*
 * Looks up the graph service client once from the injector and keeps it in a final field.
 */
package app.livingroom;

public final class GraphServiceClientHolder {
    public final GraphServiceClient graphServiceClient;

    public GraphServiceClientHolder(InjectorContext injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        PerfLoggerProvider.getInstance(injector);
    }
}
