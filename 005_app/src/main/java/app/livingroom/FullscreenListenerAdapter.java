package app.livingroom;

/**
 * Tells a plugin's FullScreenListener when a player it made enters and leaves full screen, with
 * where the player stood when it left.
 */
public final class FullscreenListenerAdapter implements FullScreenListener2 {
    public final FullScreenListener listener;

    public FullscreenListenerAdapter(FullScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFullScreenEnter(PlayReason playReason) {
        if (this.listener != null) {
            this.listener.onEnter(playReason);
        }
    }

    @Override
    public final void onFullScreenExit(PlayReason playReason, PlayerState playerState) {
        if (this.listener != null) {
            PlaybackStateBuilder builder = new PlaybackStateBuilder();
            builder.paused = playerState.paused;
            builder.positionMs = playerState.positionMs;
            builder.reason = playReason;
            this.listener.onExit(playReason, builder.build());
        }
    }
}
