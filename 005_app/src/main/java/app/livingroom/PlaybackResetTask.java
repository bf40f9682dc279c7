package app.livingroom;

/** Tells the player's owner, on the player's thread, that the engine prepared the video. */
public final class PlaybackResetTask implements Runnable {
    public final PlayerEventForwarder forwarder;

    public PlaybackResetTask(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onPrepared();
    }
}
