package app.livingroom;

/**
 * Stands in for a component's playback controller until a player is bound to it. It is active
 * while a player is bound.
 */
public class InactivePlaybackController {
    public VideoPlayer3 playbackController;
    public boolean playRequested;
    public PlayReason playReason = PlayReason.BY_PLAYER;

    public final boolean isActive() {
        return this.playbackController != null;
    }

    public final PlayerType getPlayerType() {
        VideoPlayer3 player = this.playbackController;
        return player != null ? player.getPlayerType() : null;
    }

}
