/*
 * Keeps an end position in milliseconds and, when run, writes it to the sink as one seek-completed
 * line.
 */
package app.livingroom;

/** Logs to the sink that a seek completed. */
public final class SeekCompletedEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int positionMs;

    public SeekCompletedEvent(PlaybackEventSink sink, int positionMs) {
        this.sink = sink;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        sink.log("SEEK_COMPLETED: at %d ms", positionMs);
    }
}
