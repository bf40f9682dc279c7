package app.livingroom;

/** Logs to the sink that the player was released while it played or was about to. */
public final class ReleaseCommand implements Runnable {
    public final PlaybackEventSink sink;

    public ReleaseCommand(PlaybackEventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        sink.logStage("released");
    }
}
