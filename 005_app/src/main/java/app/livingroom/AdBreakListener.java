/*
 * Callback that PlaybackGateHandler invokes on the main looper when an ad break ends.
 */
package app.livingroom;

public interface AdBreakListener {
    void onAdBreakEnded();
}
