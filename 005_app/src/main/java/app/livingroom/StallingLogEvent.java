/*
 * Captures a stall's position, player state, live state and two flags when built, and writes them
 * as one STALLING line through the logger's state when run.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;

/** Logs, on the logger's handler, that playback stalls. */
public final class StallingLogEvent implements Runnable {
    public final GrootLogger logger;
    public final int positionMs;
    public final ServicePlayerState playerState;
    public final LiveState liveState;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public StallingLogEvent(GrootLogger logger, int positionMs, ServicePlayerState playerState, LiveState liveState, boolean firstFlag, boolean secondFlag) {
        this.logger = logger;
        this.positionMs = positionMs;
        this.playerState = playerState;
        this.liveState = liveState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        // The player id and video id are read from the logger at run time, not at construction;
        // the arguments must stay in the order of the format's seven placeholders.
        GrootPlayerState.log(logger.state, "STALLING: playerid [%d] for vid %s at %d ms, player state %s, live state %s, %b, %b", logger.state.player.getPlayerId(), logger.videoId, positionMs, playerState, liveState, firstFlag, secondFlag);
    }
}
