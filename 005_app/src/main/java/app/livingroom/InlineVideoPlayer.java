package app.livingroom;

/**
 * Plays a track's media in a video view shown inline: the view, the reason its calls go with, the
 * media loaded into it and the listener told of its playback.
 */
public class InlineVideoPlayer extends TrimTrayController {
    public RichVideoPlayer videoView;
    public PlayReason mediaOptions = PlayReason.BY_USER;
    public VideoPlayerListener videoListener;
    public PlaybackListener playbackListener;
    public MediaSource mediaSource;
    public UploadRequest2 uploadRequest;

    public InlineVideoPlayer() {
    }

    public InlineVideoPlayer(InjectorLike injector) {
    }

    public void pause() {
        if (this.videoView != null) {
            this.videoView.pause(this.mediaOptions);
        }
    }

    public void play() {
        if (this.videoView != null) {
            this.videoView.play(this.mediaOptions);
        }
    }

    /** Keeps the media to play; the listener hears that it is ready once a view shows it. */
    public void load(MediaSource mediaSource, UploadRequest2 uploadRequest) {
        this.mediaSource = mediaSource;
        this.uploadRequest = uploadRequest;
        if (this.videoView != null && this.playbackListener != null) {
            this.playbackListener.onPlaybackPrepared();
        }
    }

    /** The id of the video the player shows, or null before one is loaded. */
    public String getVideoId() {
        return this.videoView == null ? null : this.videoView.getVideoId();
    }
}
