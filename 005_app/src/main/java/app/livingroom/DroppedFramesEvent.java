/*
 * Keeps the count given at construction and, when run, writes it to the sink as one formatted
 * DROPPED_FRAMES line.
 */
package app.livingroom;

/** Logs to the sink that frames were dropped. */
public final class DroppedFramesEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int droppedFrames;

    public DroppedFramesEvent(PlaybackEventSink sink, int droppedFrames) {
        this.sink = sink;
        this.droppedFrames = droppedFrames;
    }

    @Override
    public final void run() {
        sink.log("DROPPED_FRAMES: %d", droppedFrames);
    }
}
