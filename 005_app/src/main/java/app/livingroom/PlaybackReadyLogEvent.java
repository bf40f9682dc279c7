package app.livingroom;

/** Logs, on the logger's handler, that the engine is ready to play. */
public final class PlaybackReadyLogEvent implements Runnable {
    public final GrootLogger logger;

    public PlaybackReadyLogEvent(GrootLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        GrootPlayerState.log(logger.state, "PLAYBACK_READY: playerid [%d] for vid %s", logger.state.player.getPlayerId(), logger.videoId);
    }
}
