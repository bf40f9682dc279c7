package app.livingroom;

/**
 * What a feed unit keeps of the video it plays: the player its video is bound to, null while none
 * is.
 */
public class PlaybackCallback {
    protected RichVideoPlayer videoPlayer;

    public RichVideoPlayer getVideoPlayer() {
        return this.videoPlayer;
    }

    public void setVideoPlayer(RichVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /** Told when the playback the callback was made for starts; nothing to do here. */
    public void onPlaybackStarted() {
    }
}
