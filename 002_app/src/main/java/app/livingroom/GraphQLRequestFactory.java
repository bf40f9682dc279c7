package app.livingroom;

/**
 * Makes the request that sends a GraphQL query or mutation.
 */
public final class GraphQLRequestFactory {
    private GraphQLRequestFactory() {
    }

    public static GraphQLRequest create(Object query) {
        return GraphQLRequest.create(query);
    }

    public static GraphQLRequest buildRequest(Object query) {
        return create(query);
    }

    public static GraphQLRequest createRequest(Object query) {
        return create(query);
    }
}
