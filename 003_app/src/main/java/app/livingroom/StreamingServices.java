/*
 * Resolves the GraphQL client, an executor and the GraphQL config from an injector once, at
 * construction; LiveStreamListener uses all three to send the send-message mutation.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class StreamingServices {
    public final GraphServiceClient graphQuery;
    public final ExecutorService executor;
    public final GraphQlConfig config;

    public StreamingServices(InjectorContext injector) {
        this.graphQuery = GraphServiceClient.get(injector);
        this.executor = ExecutorProvider.getExecutorService(injector);
        this.config = GraphQlConfig.of(injector);
    }
}
