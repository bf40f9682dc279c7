package app.livingroom;

/**
 * Records what a mask effect draws, into the sink it is given (none when null).
 */
public final class MaskRecorder {
    public final Object sink;

    public MaskRecorder(Object sink) {
        this.sink = sink;
    }
}
