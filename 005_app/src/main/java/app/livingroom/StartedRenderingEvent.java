/*
 * Keeps the position given when the event is built and reports it when run, so later position
 * changes do not show.
 */
package app.livingroom;

/** Logs to the sink that rendering started. */
public final class StartedRenderingEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int positionMs;

    public StartedRenderingEvent(PlaybackEventSink sink, int positionMs) {
        this.sink = sink;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        sink.log("STARTED_RENDERING: at %d ms", positionMs);
    }
}
