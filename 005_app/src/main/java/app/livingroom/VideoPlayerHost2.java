/*
 * Receives the inspiration player from the controller once the player view is inflated.
 */
package app.livingroom;

public interface VideoPlayerHost2 {
    void setVideoPlayer(InspirationVideoPlayer inspirationVideoPlayer);
}
