/*
 * Takes a snapshot of playback details when built: format, position, viewport, buffered bytes,
 * watch time and player type. Each run writes them to the sink as one formatted line. The fields
 * are final, so a later or repeated run logs the same values.
 */
package app.livingroom;

/** Logs to the sink that playback completed. */
public final class VideoSizeEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final Integer formatId;
    public final int positionMs;
    public final int viewportX;
    public final int viewportY;
    public final int bufferedBytes;
    public final long watchTimeMs;
    public final PlayerType playerType;

    public VideoSizeEvent(PlaybackEventSink sink, Integer formatId, int positionMs, int viewportX, int viewportY, int bufferedBytes, long watchTimeMs, PlayerType playerType) {
        this.sink = sink;
        this.formatId = formatId;
        this.positionMs = positionMs;
        this.viewportX = viewportX;
        this.viewportY = viewportY;
        this.bufferedBytes = bufferedBytes;
        this.watchTimeMs = watchTimeMs;
        this.playerType = playerType;
    }

    @Override
    public final void run() {
        // Arguments follow the placeholders in order: formatId fills the first %s and playerType
        // the last, and the numbers fill the %d slots in field order.
        sink.log("COMPLETED: format %s at %d ms, viewport %d,%d, %d bytes buffered, watched %d ms, %s", formatId, positionMs, viewportX, viewportY, bufferedBytes, watchTimeMs, playerType);
    }
}
