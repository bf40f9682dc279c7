package app.livingroom;

/**
 * The streamed search request in flight: where its parts go and how it runs.
 */
public final class StreamingRequestHolder {
    public final StreamingResultCallbackFactory callbackFactory;
    public final StreamingOptions options;
    public StreamingResultCallback callback;

    public StreamingRequestHolder(StreamingResultCallbackFactory callbackFactory, StreamingOptions options) {
        this.callbackFactory = callbackFactory;
        this.options = options;
    }
}
