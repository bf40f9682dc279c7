/*
 * Captures one snapshot of the player service state and writes it to the sink as a single line
 * when run. All fields are fixed at construction, so the line describes the state when the event
 * was made, even if it runs later.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;

/** Logs to the sink that the player service changed state. */
public final class ServiceStateEvent implements Runnable {
    public final PlaybackEventSink sink;
    public final int positionMs;
    public final ServicePlayerState playerState;
    public final LiveState liveState;
    public final boolean stateFlag;
    public final boolean liveStateFlag;

    public ServiceStateEvent(PlaybackEventSink sink, int positionMs, ServicePlayerState playerState, LiveState liveState, boolean stateFlag, boolean liveStateFlag) {
        this.sink = sink;
        this.positionMs = positionMs;
        this.playerState = playerState;
        this.liveState = liveState;
        this.stateFlag = stateFlag;
        this.liveStateFlag = liveStateFlag;
    }

    @Override
    public final void run() {
        // The arguments fill the placeholders in order: position, player state, live state, then
        // the two flags. A position of 1500 starts the line "SERVICE_STATE: at 1500 ms".
        sink.log("SERVICE_STATE: at %d ms, %s, live %s, %b, %b", positionMs, playerState, liveState, stateFlag, liveStateFlag);
    }
}
