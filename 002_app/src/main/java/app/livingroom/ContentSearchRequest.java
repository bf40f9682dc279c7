package app.livingroom;

/** A request to the content search for one kind of object. */
public final class ContentSearchRequest {
    public final String objectType;

    public ContentSearchRequest(ContentSearchRequestBuilder builder) {
        this.objectType = builder.objectType;
    }
}
