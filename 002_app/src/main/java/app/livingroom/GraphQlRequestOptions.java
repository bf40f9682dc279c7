package app.livingroom;

/** How long a GraphQL request may take and how often it is tried again. */
public class GraphQlRequestOptions {
    public long timeoutMillis;
    public int retryLimit;
}
