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

    /**
     * A fetched image stops the max-wait timer and ends the load as a success. A failed fetch
     * leaves the timer running, so the load still ends when it fires.
     */
    @Override
    public final void onFetched(CloseableReference reference) {
        if (reference == null) {
            return;
        }
        this.request.timeoutTimer.cancelTimer();
        if (this.payload != null) {
            this.payload.notifier.reportSuccess();
        }
    }
}
