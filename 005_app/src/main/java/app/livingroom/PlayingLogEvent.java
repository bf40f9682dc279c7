/*
 * Carries the values of one playback start so they can be logged later as a PLAYING line through
 * GrootPlayerState.log.
 */
package app.livingroom;

/** Logs, on the logger's handler, that playback starts. */
public final class PlayingLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;
    public final Integer fetchSource;
    public final int playLatencyMs;
    public final boolean wasPlaying;
    public final boolean seekDuringBuffering;

    public PlayingLogEvent(GrootLogger logger, int positionMs, Integer fetchSource, int playLatencyMs, boolean wasPlaying, boolean seekDuringBuffering) {
        this.logger = logger;
        this.positionMs = positionMs;
        this.fetchSource = fetchSource;
        this.playLatencyMs = playLatencyMs;
        this.wasPlaying = wasPlaying;
        this.seekDuringBuffering = seekDuringBuffering;
    }

    @Override
    public final void run() {
        // The player id and video id are read from the logger when this runs, not when the event
        // was made, and a null fetch source prints as null.
        GrootPlayerState.log(logger.state, "PLAYING: playerid [%d] for vid %s at %d ms, fetch source %s, latency %d ms, was playing %b, seek during buffering %b", logger.state.player.getPlayerId(), logger.videoId, positionMs, fetchSource, playLatencyMs, wasPlaying, seekDuringBuffering);
    }
}
