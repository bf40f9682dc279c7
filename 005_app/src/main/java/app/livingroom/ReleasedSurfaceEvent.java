/*
 * Holds a seek's start and end positions until it runs, then writes a single SEEK_RENDERED line
 * through the sink; the thread it runs on is chosen by whoever schedules it.
 */
package app.livingroom;

/** Logs to the sink that frames render again after a seek. */
public final class ReleasedSurfaceEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int fromPositionMs;
    public final int toPositionMs;

    public ReleasedSurfaceEvent(PlaybackEventSink sink, int fromPositionMs, int toPositionMs) {
        this.sink = sink;
        this.fromPositionMs = fromPositionMs;
        this.toPositionMs = toPositionMs;
    }

    @Override
    public final void run() {
        // The positions fill the two %d slots in order, so swapping the constructor arguments
        // swaps them in the log.
        sink.log("SEEK_RENDERED: from %d ms to %d ms", fromPositionMs, toPositionMs);
    }
}
