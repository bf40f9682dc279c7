package app.livingroom;

/** Logs to the sink that the video's visibility changed. */
public final class VisibilityChangedEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final Integer state;

    public VisibilityChangedEvent(PlaybackEventSink sink, Integer state) {
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final void run() {
        sink.log("VISIBILITY: %s", state);
    }
}
