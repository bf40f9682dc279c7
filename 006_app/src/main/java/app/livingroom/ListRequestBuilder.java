/*
 * Fills one ListRequest through chained setters that each return the builder. build hands back
 * that same request object, so setter calls made after build still change it.
 */
package app.livingroom;

/** Builds a ListRequest. */
public final class ListRequestBuilder {
    public final TabComponentContext context;
    public final ListRequest request = new ListRequest();

    public ListRequestBuilder(TabComponentContext context) {
        this.context = context;
    }

    public final ListRequestBuilder pageId(String pageId) {
        this.request.pageId = pageId;
        return this;
    }

    public final ListRequestBuilder surface(String surface) {
        this.request.surface = surface;
        return this;
    }

    public final ListRequest build() {
        return this.request;
    }
}
