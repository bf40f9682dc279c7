/*
 * Logs a buffering end through the logger's player state when run, adding the player's id and the
 * video id.
 */
package app.livingroom;

/** Logs, on the logger's handler, that buffering ends. */
public final class BufferingEndedLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;
    public final long durationMs;
    public final boolean isExpectingSeek;

    public BufferingEndedLogEvent(GrootLogger logger, int positionMs, long durationMs, boolean isExpectingSeek) {
        this.logger = logger;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isExpectingSeek = isExpectingSeek;
    }

    @Override
    public final void run() {
        // Position, duration and the seek flag are fixed at construction, but the player id and
        // the video id are read from the logger when the task runs.
        GrootPlayerState.log(logger.state, "BUFFERING_ENDED: playerid [%d] for vid %s at %d ms after %d ms, expecting seek %b", logger.state.player.getPlayerId(), logger.videoId, positionMs, durationMs, isExpectingSeek);
    }
}
