/*
 * Holds a playback failure's position, media time, error codes, timing, player type, message,
 * stream type and reason, captured when the event is made. When run, it writes them as one ERROR
 * line through the sink.
 */
package app.livingroom;

/** Logs to the sink that playback failed. */
public final class PlaybackFailedEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int positionMs;
    public final long mediaTimeMs;
    public final int what;
    public final int extra;
    public final long elapsedMs;
    public final long timestampMs;
    public final PlayerType playerType;
    public final String message;
    public final AudioStreamType streamType;
    public final FailureReason reason;

    public PlaybackFailedEvent(PlaybackEventSink sink, int positionMs, long mediaTimeMs, int what, int extra, long elapsedMs, long timestampMs, PlayerType playerType, String message, AudioStreamType streamType, FailureReason reason) {
        this.sink = sink;
        this.positionMs = positionMs;
        this.mediaTimeMs = mediaTimeMs;
        this.what = what;
        this.extra = extra;
        this.elapsedMs = elapsedMs;
        this.timestampMs = timestampMs;
        this.playerType = playerType;
        this.message = message;
        this.streamType = streamType;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // The first six placeholders take positionMs, mediaTimeMs, what, extra, elapsedMs and
        // timestampMs in order, and the last four take the objects. The sink's log puts the video
        // id before the line.
        sink.log("ERROR: at %d ms, media time %d ms, what %d, extra %d, after %d ms at %d, %s: %s (%s, %s)", positionMs, mediaTimeMs, what, extra, elapsedMs, timestampMs, playerType, message, streamType, reason);
    }
}
