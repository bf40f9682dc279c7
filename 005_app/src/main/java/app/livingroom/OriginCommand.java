package app.livingroom;

/** Tells the sink where in the app the player is. */
public final class OriginCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final PlayerOrigin origin;

    public OriginCommand(PlaybackEventSink sink, PlayerOrigin origin) {
        this.sink = sink;
        this.origin = origin;
    }

    @Override
    public final void run() {
        sink.playerOrigin = origin;
        sink.log("ORIGIN: %s", origin);
    }
}
