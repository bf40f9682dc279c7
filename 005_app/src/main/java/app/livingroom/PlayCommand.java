package app.livingroom;

/** Tells the player's listener that playback was asked for, for the given reason. */
public final class PlayCommand implements Runnable {
    public final HeroPlayerImpl player;
    public final PlayReason reason;

    public PlayCommand(HeroPlayerImpl player, PlayReason reason) {
        this.player = player;
        this.reason = reason;
    }

    @Override
    public final void run() {
        player.playerListener.onPlaybackStateChanged(reason, player.getCurrentPosition());
    }
}
