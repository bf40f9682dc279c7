package app.livingroom;

/**
 * Stands in for a component's playback controller until a player is bound to it. It is active
 * while a player is bound.
 */
public class InactivePlaybackController {
    public VideoPlayer3 playbackController;
    public boolean playRequested;
    public PlayReason playReason = PlayReason.BY_PLAYER;
    /** The bus of the component's player, on which it hears and asks for playback. */
    public VideoPlayerEventBus richVideoPlayerEventBus;

    public final boolean isActive() {
        return this.playbackController != null;
    }

    public final VideoPlayerEventBus getRichVideoPlayerEventBus() {
        return this.richVideoPlayerEventBus;
    }

    public final PlayerType getPlayerType() {
        VideoPlayer3 player = this.playbackController;
        return player != null ? player.getPlayerType() : null;
    }

}
