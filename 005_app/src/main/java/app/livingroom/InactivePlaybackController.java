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

    /** Pauses the bound player, or plays it on, as paused says; nothing happens while none is bound. */
    public final void setPaused(boolean paused, PlayReason reason) {
        VideoPlayer3 player = this.playbackController;
        if (player == null) {
            return;
        }
        if (paused) {
            player.pause(reason);
        } else {
            player.play(reason);
        }
    }

    public final VideoPlayerEventBus getRichVideoPlayerEventBus() {
        return this.richVideoPlayerEventBus;
    }

    public final PlayerType getPlayerType() {
        VideoPlayer3 player = this.playbackController;
        return player != null ? player.getPlayerType() : null;
    }

}
