package app.livingroom;

/**
 * Passes a mask effect's capture requests to the capture sink.
 */
public final class MaskCaptureBridge {
    public final CaptureSink captureSink;

    public MaskCaptureBridge(CaptureSink captureSink) {
        this.captureSink = captureSink;
    }
}
