package app.livingroom;

/**
 * Holds the same request and payload pair that FetchTimeoutCallback takes.
 */
public final class FetchCallbackWrapper extends BaseDataSubscriber {
    public final ImageFetchRequest request;
    public final PayloadWrapper payload;

    public FetchCallbackWrapper(final ImageFetchRequest request, final PayloadWrapper payload) {
        super();
        this.request = request;
        this.payload = payload;
    }
}
