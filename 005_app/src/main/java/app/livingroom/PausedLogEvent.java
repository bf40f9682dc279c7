/*
 * Snapshots playback statistics at construction and writes them as one PAUSED line through the
 * logger's state when run.
 */
package app.livingroom;

/** Logs, on the logger's handler, that playback pauses. */
public final class PausedLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;
    public final int elapsedMs;
    public final int formatSwitches;
    public final int failedDownloads;
    public final long stalledDurationMs;
    public final Integer preloadRangeCount;
    public final long loadedPastPlayheadMs;

    public PausedLogEvent(GrootLogger logger, int positionMs, int elapsedMs, int formatSwitches, int failedDownloads, long stalledDurationMs, Integer preloadRangeCount, long loadedPastPlayheadMs) {
        this.logger = logger;
        this.positionMs = positionMs;
        this.elapsedMs = elapsedMs;
        this.formatSwitches = formatSwitches;
        this.failedDownloads = failedDownloads;
        this.stalledDurationMs = stalledDurationMs;
        this.preloadRangeCount = preloadRangeCount;
        this.loadedPastPlayheadMs = loadedPastPlayheadMs;
    }

    @Override
    public final void run() {
        // The player id and video id are read from the logger when this runs, not when the event
        // was made, so they show the logger's values at that later time. The preload count is an
        // Integer formatted with %s, so a missing count prints as null instead of failing the
        // format.
        GrootPlayerState.log(logger.state, "PAUSED: playerid [%d] for vid %s at %d ms after %d ms, %d format switches, %d failed downloads, stalled %d ms, %s preload ranges, %d ms loaded past the playhead", logger.state.player.getPlayerId(), logger.videoId, positionMs, elapsedMs, formatSwitches, failedDownloads, stalledDurationMs, preloadRangeCount, loadedPastPlayheadMs);
    }
}
