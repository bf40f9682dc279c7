package app.livingroom;

/**
 * Builds a GraphQL request with the times it may be retried and how long, in milliseconds, the
 * network may take.
 */
public abstract class RequestBuilderBase {
    public int retryCount;
    public int timeoutMs;

    public abstract GraphQLRequest build();
}
