package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Hands a rich video player component the player it shows (through the holder that has it), the
 * params it was last given, where a spherical video looks and where playback starts.
 */
public class RichVideoPlayerProvider {
    public RichVideoPlayerHolder richVideoPlayerHolder;
    public SphericalViewportState sphericalViewportState;
    public VideoPlayerParams videoParams;
    public int startOffsetMs;
    public VideoControllerBase videoViewController;

    public RichVideoPlayerHolder getRichVideoPlayerHolder() {
        return richVideoPlayerHolder;
    }

    public void setVideoViewController(VideoControllerBase videoViewController) {
        this.videoViewController = videoViewController;
    }
}
