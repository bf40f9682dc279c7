/*
 * Callers fill the public fields and call setRequest, then build turns them into a GraphQlRequest
 * keyed by tag, carrying over the timeout, retry limit and every queue field. build does not reset
 * the builder, so a second call makes another request from the same values.
 */
package app.livingroom;

/**
 * Collects the mutation a stored GraphQL request sends, the tag it is stored under, its limits and,
 * for a request tried again, its offline-queue state.
 */
public class GraphQlRequestBuilder extends GraphQlRequestOptions {
    public MutationRequest request;
    public Object tag;
    public String cacheKey;
    public String lastError;
    public long createdAt;
    public long queuedAt;
    public int retryCount;
    public String dependsOn;
    public Object payload;
    public Object variables;
    public Object extras;
    public Object options;

    public GraphQlRequestBuilder setRequest(MutationRequest request) {
        this.request = request;
        return this;
    }

    public GraphQlRequest build() {
        // The query class is null when no request was set or the request has no query.
        GraphQlRequest built = new GraphQlRequest(this.tag, this.request == null || this.request.query == null ? null : this.request.query.getClass());
        // Object fields are handed over by reference, so builder and request share payload,
        // variables, extras and options.
        built.request = this.request;
        built.timeoutMillis = this.timeoutMillis;
        built.retryLimit = this.retryLimit;
        built.cacheKey = this.cacheKey;
        built.lastError = this.lastError;
        built.createdAt = this.createdAt;
        built.queuedAt = this.queuedAt;
        built.retryCount = this.retryCount;
        built.dependsOn = this.dependsOn;
        built.payload = this.payload;
        built.variables = this.variables;
        built.extras = this.extras;
        built.options = this.options;
        return built;
    }
}
