package app.livingroom;

/** Tells the sink whether the player's surface is shown. */
public final class SurfaceCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final boolean visible;

    public SurfaceCommand(PlaybackEventSink sink, boolean visible) {
        this.sink = sink;
        this.visible = visible;
    }

    @Override
    public final void run() {
        sink.surfaceVisible = visible;
        sink.log("SURFACE_VISIBLE: %s", visible);
    }
}
