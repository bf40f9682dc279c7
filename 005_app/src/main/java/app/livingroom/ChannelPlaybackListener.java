package app.livingroom;

/** Hears the channel feed's player go to or from fullscreen and move between ad break states. */
public interface ChannelPlaybackListener {
    void onFullscreenChanged(boolean isFullscreen);

    void onAdStateChanged(AdBreakState oldAdState, AdBreakState newAdState);
}
