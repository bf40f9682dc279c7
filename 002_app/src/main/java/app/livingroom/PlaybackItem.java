package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/** The video a social player state plays: its id, where it is played from, and its player params. */
public final class PlaybackItem {
    public final String videoId;
    public final PlayerOrigin origin;
    public final VideoPlayerParams params;

    public PlaybackItem(String videoId, PlayerOrigin origin, VideoPlayerParams params) {
        this.videoId = videoId;
        this.origin = origin;
        this.params = params;
    }
}
