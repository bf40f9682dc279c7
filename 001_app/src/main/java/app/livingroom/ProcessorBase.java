package app.livingroom;

/**
 * A post-capture media processor: it logs to the capture's logger, hands what it writes to its
 * sink and reports cancellation and failure to its callbacks. prepareOutput keeps the request the
 * output is then written for.
 */
public abstract class ProcessorBase {
    public final CameraLogger inputSource;
    public final ProcessorSink sink;
    public final ProcessorCallbacks callbacks;
    public PrepareRequest params;

    protected ProcessorBase(CameraLogger inputSource, ProcessorSink sink, ProcessorCallbacks callbacks) {
        this.inputSource = inputSource;
        this.sink = sink;
        this.callbacks = callbacks;
    }

    public void prepareOutput(PrepareRequest prepareRequest) {
        this.params = prepareRequest;
    }
}
