/*
 * Captures a finished playback's numbers when it is built and, when run, writes them as one
 * formatted line through GrootPlayerState.log. The logged numbers are therefore those passed to
 * the constructor, not values read later.
 */
package app.livingroom;

/** Logs, on the logger's handler, that the video plays to its end. */
public final class CompletionLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;
    public final int elapsedMs;
    public final int formatSwitches;
    public final int failedDownloads;
    public final long stalledDurationMs;
    public final Integer preloadRangeCount;
    public final boolean isLooping;

    public CompletionLogEvent(GrootLogger logger, int positionMs, int elapsedMs, int formatSwitches, int failedDownloads, long stalledDurationMs, Integer preloadRangeCount, boolean isLooping) {
        this.logger = logger;
        this.positionMs = positionMs;
        this.elapsedMs = elapsedMs;
        this.formatSwitches = formatSwitches;
        this.failedDownloads = failedDownloads;
        this.stalledDurationMs = stalledDurationMs;
        this.preloadRangeCount = preloadRangeCount;
        this.isLooping = isLooping;
    }

    @Override
    public final void run() {
        // The arguments fill the placeholders in order. The player id and video id are read from
        // the logger when the task runs, not when it is built; the remaining values are the
        // captured fields.
        GrootPlayerState.log(logger.state, "COMPLETION: playerid [%d] for vid %s at %d ms after %d ms, %d format switches, %d failed downloads, stalled %d ms, %s preload ranges, looping %b", logger.state.player.getPlayerId(), logger.videoId, positionMs, elapsedMs, formatSwitches, failedDownloads, stalledDurationMs, preloadRangeCount, isLooping);
    }
}
