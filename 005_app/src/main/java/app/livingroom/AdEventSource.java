package app.livingroom;

/**
 * A plugin of a player that wants to know when an ad break starts or stops playing. A player
 * session offers it under this class among the things its plugins share.
 */
public interface AdEventSource {
    /** playing is whether an ad break now plays; suppressed events never reach it. */
    void onAdBreakPlaying(boolean playing);
}
