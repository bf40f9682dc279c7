package app.livingroom;

/** Builds a picture request: the method that fetches it, its params, and the key its answer comes back under. */
public final class PicRequestBuilder {
    public final BaseGraphQLMethod method;
    public final Object params;
    public String requestKey;

    public PicRequestBuilder(BaseGraphQLMethod method, Object params) {
        this.method = method;
        this.params = params;
    }
}
