package app.livingroom;

/**
 * Resumes the player the channel feed was opened from, at the state it was left in, once the
 * feed is left.
 */
public final class PlaybackResumeHelper extends PlayerSwapPool {
    public RichVideoPlayer player;
    public int positionMs = -1;

    public final void hold(RichVideoPlayer player, int positionMs) {
        this.player = player;
        this.positionMs = positionMs;
    }

    public final void resume() {
        RichVideoPlayer held = this.player;
        this.player = null;
        if (held != null) {
            held.play(PlayReason.BY_INLINE_CHANNEL_FEED_TRANSITION, positionMs);
        }
    }
}
