package app.livingroom;

/**
 * A url the app is asked to open.
 */
public final class UriRequest {
    public final String uri;

    public UriRequest(String uri) {
        this.uri = uri;
    }
}
