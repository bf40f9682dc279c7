package app.livingroom;

/** Performs any state updates when the countdown finalizes. */
public interface CountdownFinishCallback {

    /**
     * Implementations here either attempt chaining to the next video, or dispatch a finish event
     * and detach the ring's listeners.
     */
    void onCountdownFinished(CountdownRing countdownRing);
}
