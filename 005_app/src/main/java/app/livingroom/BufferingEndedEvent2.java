/*
 * Logs a buffering end to a playback event sink when run.
 */
package app.livingroom;

/** Logs to the sink that buffering ended. */
public final class BufferingEndedEvent2 implements Runnable {
    public final PlaybackEventSink sink;
    public final int positionMs;
    public final long durationMs;
    public final boolean isRebuffer;

    public BufferingEndedEvent2(PlaybackEventSink sink, int positionMs, long durationMs, boolean isRebuffer) {
        this.sink = sink;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isRebuffer = isRebuffer;
    }

    @Override
    public final void run() {
        // The fields were fixed at construction, so a run delayed onto another thread still
        // reports the values from when buffering ended.
        sink.log("BUFFERING_ENDED: at %d ms after %d ms, rebuffer %b", positionMs, durationMs, isRebuffer);
    }
}
