package app.livingroom;

/** Tells the player's owner, on the player's thread, that the video started playing. */
public final class StartPlayingTask implements Runnable {
    public final PlayerEventForwarder forwarder;

    public StartPlayingTask(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onPlaying();
    }
}
