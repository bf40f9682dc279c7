/*
 * Captures a playback failure's details when it is created and writes one ERROR line through the
 * logger's player state when it runs. The line therefore shows the values from the moment of
 * failure, not those at run time.
 */
package app.livingroom;

/** Logs, on the logger's handler, that playback fails. */
public final class ErrorLogEvent implements Runnable {
    public final GrootLogger logger;
    public final String message;
    public final int positionMs;
    public final FailureReason reason;
    public final AudioStreamType streamType;

    public ErrorLogEvent(GrootLogger logger, String message, int positionMs, FailureReason reason, AudioStreamType streamType) {
        this.logger = logger;
        this.message = message;
        this.positionMs = positionMs;
        this.reason = reason;
        this.streamType = streamType;
    }

    @Override
    public final void run() {
        GrootPlayerState.log(logger.state, "ERROR: playerid [%d] for vid %s at %d ms: %s (%s, %s)", logger.state.player.getPlayerId(), logger.videoId, positionMs, message, reason, streamType);
    }
}
