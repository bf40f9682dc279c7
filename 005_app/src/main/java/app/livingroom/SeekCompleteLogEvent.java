/*
 * Builds a seek-complete log line from the player id, the logger's video id and the stored
 * position. The ids are read only when run executes, not at construction.
 */
package app.livingroom;

/** Logs, on the logger's handler, that a seek ends. */
public final class SeekCompleteLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;

    public SeekCompleteLogEvent(GrootLogger logger, int positionMs) {
        this.logger = logger;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        GrootPlayerState.log(logger.state, "SEEK_COMPLETE: playerid [%d] for vid %s at %d ms", logger.state.player.getPlayerId(), logger.videoId, positionMs);
    }
}
