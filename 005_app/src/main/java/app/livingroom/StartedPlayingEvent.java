/*
 * Keeps a playback start's details, fixed when the event is built, and when run hands them to the
 * sink as one formatted line, so the line reports the values of the moment the event was made
 * rather than when it runs.
 */
package app.livingroom;

/** Logs to the sink that playback started. */
public final class StartedPlayingEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final Integer playerTokens;
    public final boolean isTemplatedManifest;
    public final boolean isKnownContent;
    public final int positionMs;
    public final int viewportWidth;
    public final PlayerType playerType;
    public final long mediaTimeMs;

    public StartedPlayingEvent(PlaybackEventSink sink, Integer playerTokens, boolean isTemplatedManifest, boolean isKnownContent, int positionMs, int viewportWidth, PlayerType playerType, long mediaTimeMs) {
        this.sink = sink;
        this.playerTokens = playerTokens;
        this.isTemplatedManifest = isTemplatedManifest;
        this.isKnownContent = isKnownContent;
        this.positionMs = positionMs;
        this.viewportWidth = viewportWidth;
        this.playerType = playerType;
        this.mediaTimeMs = mediaTimeMs;
    }

    @Override
    public final void run() {
        // Arguments follow the placeholders one for one and in order, so a new field needs a
        // placeholder and an argument in the same position.
        sink.log("STARTED_PLAYING: tokens %s, templated %b, known %b, at %d ms, width %d, %s, media time %d ms", playerTokens, isTemplatedManifest, isKnownContent, positionMs, viewportWidth, playerType, mediaTimeMs);
    }
}
