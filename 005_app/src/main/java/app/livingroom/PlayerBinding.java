package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/** A cached player together with the params and origin that it is shown for. */
public final class PlayerBinding {
    public final RichVideoPlayerParams richVideoPlayerParams;
    public final PlayerOrigin playerOrigin;
    public final GrootPlayer player;
    public final VideoPlayerParams videoPlayerParams;

    public PlayerBinding(RichVideoPlayerParams richVideoPlayerParams, PlayerOrigin playerOrigin, GrootPlayer player, VideoPlayerParams videoPlayerParams) {
        this.richVideoPlayerParams = richVideoPlayerParams;
        this.playerOrigin = playerOrigin;
        this.player = player;
        this.videoPlayerParams = videoPlayerParams;
    }
}
