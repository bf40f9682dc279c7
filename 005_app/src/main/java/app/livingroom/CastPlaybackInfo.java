package app.livingroom;

/**
 * What is cast to the TV: the video's params with the player origin and type it was cast from,
 * and the duration and position the TV last reported or should start at.
 */
public final class CastPlaybackInfo {
    public final RichVideoPlayerParams params;
    public final PlayerOrigin playerOrigin;
    public final PlayerType playerType;
    public int durationMs;
    public int positionMs;

    public CastPlaybackInfo(RichVideoPlayerParams params, PlayerOrigin playerOrigin, PlayerType playerType) {
        this.params = params;
        this.playerOrigin = playerOrigin;
        this.playerType = playerType;
    }
}
