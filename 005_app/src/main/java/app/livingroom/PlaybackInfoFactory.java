package app.livingroom;

public final class PlaybackInfoFactory {
    /**
     * Duration and position start at 0; the caller sets them from its player.
     */
    public static CastPlaybackInfo create(RichVideoPlayerParams params, PlayerOrigin playerOrigin, PlayerType playerType) {
        return new CastPlaybackInfo(params, playerOrigin, playerType);
    }
}
