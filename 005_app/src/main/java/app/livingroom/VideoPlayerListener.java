package app.livingroom;

/**
 * Tells an inline player's listener that its video played to the end. The view runs it once, so
 * the player adds it again on every start.
 */
public final class VideoPlayerListener extends DelayedPlayerTask {
    public final InlineVideoPlayer player;

    public VideoPlayerListener(InlineVideoPlayer player) {
        super(0, true);
        this.player = player;
    }

    @Override
    public final void run() {
        if (player.playbackListener != null) {
            player.playbackListener.onPlaybackStopped();
        }
    }
}
