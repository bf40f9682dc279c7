package app.livingroom;

/** Logs to the sink that the player was asked to move from one position to another. */
public final class SeekCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final PlayReason reason;
    public final int fromPositionMs;
    public final int toPositionMs;

    public SeekCommand(PlaybackEventSink sink, PlayReason reason, int fromPositionMs, int toPositionMs) {
        this.sink = sink;
        this.reason = reason;
        this.fromPositionMs = fromPositionMs;
        this.toPositionMs = toPositionMs;
    }

    @Override
    public final void run() {
        sink.log("SEEK: %d -> %d (%s)", fromPositionMs, toPositionMs, reason);
    }
}
