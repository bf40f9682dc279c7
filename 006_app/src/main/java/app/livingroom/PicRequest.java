package app.livingroom;

/** One picture fetch of a sync: the method to run with its params, answered under the request key. */
public final class PicRequest {
    public final BaseGraphQLMethod method;
    public final Object params;
    public final String requestKey;

    public PicRequest(PicRequestBuilder builder) {
        this.method = builder.method;
        this.params = builder.params;
        this.requestKey = builder.requestKey;
    }
}
