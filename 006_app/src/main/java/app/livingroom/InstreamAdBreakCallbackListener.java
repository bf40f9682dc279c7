package app.livingroom;

/** Follows the ad breaks of a video: whether the player shows, and each change of the break's state. */
public interface InstreamAdBreakCallbackListener {
    void onPlaybackVisibility(boolean visible);

    void onAdBreakStateChanged(AdBreakState previousState, AdBreakState newState);
}
