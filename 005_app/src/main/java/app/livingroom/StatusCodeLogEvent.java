package app.livingroom;

/** Logs, on the logger's handler, that the engine reports a status code. */
public final class StatusCodeLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int statusCode;

    public StatusCodeLogEvent(GrootLogger logger, int statusCode) {
        this.logger = logger;
        this.statusCode = statusCode;
    }

    @Override
    public final void run() {
        GrootPlayerState.log(logger.state, "STATUS_CODE: playerid [%d] for vid %s: %d", logger.state.player.getPlayerId(), logger.videoId, statusCode);
    }
}
