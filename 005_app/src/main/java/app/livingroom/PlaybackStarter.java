/*
 * Contract for starting playback; InlineVideoControlsPlugin implements it.
 */
package app.livingroom;

public interface PlaybackStarter {
    void startPlayback();
}
