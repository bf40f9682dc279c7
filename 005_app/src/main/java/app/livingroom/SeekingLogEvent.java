/*
 * Builds a seeking log line from the player id, the logger's video id and the start position. The
 * ids are read only when run executes, not at construction.
 */
package app.livingroom;

/** Logs, on the logger's handler, that a seek starts. */
public final class SeekingLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;

    public SeekingLogEvent(GrootLogger logger, int positionMs) {
        this.logger = logger;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        GrootPlayerState.log(logger.state, "SEEKING: playerid [%d] for vid %s from %d ms", logger.state.player.getPlayerId(), logger.videoId, positionMs);
    }
}
