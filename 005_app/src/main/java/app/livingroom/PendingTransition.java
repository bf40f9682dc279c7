package app.livingroom;

import android.util.Pair;

/**
 * What a player handed over from another surface still asks of the surface it lands on: whether
 * the hand-over was already taken up, whether to play on arrival and why, and its mute state.
 */
public class PendingTransition {
    /** first: whether the player was muted; null keeps the volume it has. */
    public Pair muteState;
    private final boolean consumed;
    private final Pair playRequest;

    public PendingTransition(boolean consumed, Pair playRequest, Pair muteState) {
        this.consumed = consumed;
        this.playRequest = playRequest;
        this.muteState = muteState;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** first: whether to play on arrival; second: the play reason. */
    public Pair getPlayRequest() {
        return playRequest;
    }
}
