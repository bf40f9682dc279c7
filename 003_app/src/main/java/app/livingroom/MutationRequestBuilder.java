package app.livingroom;

/**
 * Builds a mutation request from a request's mutation, with the result it answers until the server
 * does.
 */
public final class MutationRequestBuilder extends RequestBuilderBase {
    private GraphQLRequest request;
    public Object defaultResult;

    public void setRequest(GraphQLRequest request) {
        this.request = request;
    }

    @Override
    public MutationRequest build() {
        MutationRequest mutation = new MutationRequest(this.request.query);
        mutation.resultModel = this.defaultResult;
        mutation.retryCount = this.retryCount;
        mutation.timeout = this.timeoutMs;
        return mutation;
    }
}
