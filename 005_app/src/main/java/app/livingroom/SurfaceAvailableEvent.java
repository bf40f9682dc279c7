package app.livingroom;

/** Logs to the sink that a surface became available. */
public final class SurfaceAvailableEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int surfaceHash;

    public SurfaceAvailableEvent(PlaybackEventSink sink, int surfaceHash) {
        this.sink = sink;
        this.surfaceHash = surfaceHash;
    }

    @Override
    public final void run() {
        sink.log("SURFACE_AVAILABLE: %d", surfaceHash);
    }
}
