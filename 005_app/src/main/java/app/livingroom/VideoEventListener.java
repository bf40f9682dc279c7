/*
 * Receives a callback when a video play starts and when it stops.
 */
package app.livingroom;

public interface VideoEventListener {
    void onPlayStarted(VideoEvent event);
    void onPlayStopped(VideoEvent event);
}
