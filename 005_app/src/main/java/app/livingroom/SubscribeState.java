package app.livingroom;

/**
 * The transition callback of a channel feed opened from a subscribe button: the full-screen state
 * goes back to the inline player the feed was opened over, if there was one.
 */
public final class SubscribeState implements TransitionCallback {
    public final SubscribeController controller;
    public final RichVideoPlayer inlinePlayer;
    public final VideoHomeDelegate delegate;
    /** Where the inline player stood when the feed opened, in milliseconds. */
    public final long startPositionMs;

    public SubscribeState(SubscribeController controller, RichVideoPlayer inlinePlayer, VideoHomeDelegate delegate, long startPositionMs) {
        this.controller = controller;
        this.inlinePlayer = inlinePlayer;
        this.delegate = delegate;
        this.startPositionMs = startPositionMs;
    }

    @Override
    public final void onTransition(PlayerState state) {
        RichVideoPlayer player = this.inlinePlayer;
        if (player == null) {
            return;
        }
        player.seekTo(state.positionMs, PlayReason.BY_USER);
        if (!state.paused) {
            player.play(PlayReason.BY_USER);
        }
    }
}
