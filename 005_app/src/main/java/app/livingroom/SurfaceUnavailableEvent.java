package app.livingroom;

/** Logs to the sink that the surface went away. */
public final class SurfaceUnavailableEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int surfaceHash;

    public SurfaceUnavailableEvent(PlaybackEventSink sink, int surfaceHash) {
        this.sink = sink;
        this.surfaceHash = surfaceHash;
    }

    @Override
    public final void run() {
        sink.log("SURFACE_UNAVAILABLE: %d", surfaceHash);
    }
}
