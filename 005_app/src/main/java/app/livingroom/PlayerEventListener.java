/*
 * Receives playback position updates and error reports, and answers whether buffering is underway.
 */
package app.livingroom;

public interface PlayerEventListener {
    void onPlaybackUpdate(double position, boolean forceUpdate, String streamUrl, String streamId);
    boolean isBuffering();
    void onErrorReported(String errorType, int errorCode);
}
