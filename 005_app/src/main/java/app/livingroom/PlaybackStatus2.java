/*
 * Reports the current playback position and whether playback is running.
 */
package app.livingroom;

public interface PlaybackStatus2 {
    int getCurrentPosition();

    boolean isPlaying();
}
