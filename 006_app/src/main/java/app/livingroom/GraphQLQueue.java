/*
 * Sends mutation requests through the graph service client.
 */
package app.livingroom;

/** Sends mutations one after the other. */
public final class GraphQLQueue {
    public final GraphServiceClient client;

    public GraphQLQueue(GraphServiceClient client) {
        this.client = client;
    }

    public final FetchTask execute(GraphQLRequest request) {
        // Hands the request to the client's mutate and returns its FetchTask unchanged.
        return this.client.mutate(request);
    }
}
