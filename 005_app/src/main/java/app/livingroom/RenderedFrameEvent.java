/*
 * Captures the player's state at the moment the first frame is ready: format, position, viewport,
 * buffered bytes, watch time, player type, renderer start-up time and media time. When it runs
 * later it writes one READY line through the sink with those values.
 */
package app.livingroom;

/** Logs to the sink that the first frame is ready to render. */
public final class RenderedFrameEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final Integer formatId;
    public final int positionMs;
    public final int viewportX;
    public final int viewportY;
    public final int bufferedBytes;
    public final long watchTimeMs;
    public final PlayerType playerType;
    public final long rendererInitializationMs;
    public final long mediaTimeMs;

    /**
     * Every value is fixed at construction, so the line logged when run executes shows the state
     * from when the event was made.
     */
    public RenderedFrameEvent(PlaybackEventSink sink, Integer formatId, int positionMs, int viewportX, int viewportY, int bufferedBytes, long watchTimeMs, PlayerType playerType, long rendererInitializationMs, long mediaTimeMs) {
        this.sink = sink;
        this.formatId = formatId;
        this.positionMs = positionMs;
        this.viewportX = viewportX;
        this.viewportY = viewportY;
        this.bufferedBytes = bufferedBytes;
        this.watchTimeMs = watchTimeMs;
        this.playerType = playerType;
        this.rendererInitializationMs = rendererInitializationMs;
        this.mediaTimeMs = mediaTimeMs;
    }

    @Override
    public final void run() {
        // The nine placeholders take the nine fields in declaration order: formatId and playerType
        // go to %s, and the int and long values go to %d.
        sink.log("READY: format %s at %d ms, viewport %d,%d, %d bytes buffered, watched %d ms, %s, renderer init %d ms, media time %d ms", formatId, positionMs, viewportX, viewportY, bufferedBytes, watchTimeMs, playerType, rendererInitializationMs, mediaTimeMs);
    }
}
