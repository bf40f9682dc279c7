package app.livingroom;

/** Tells the player's owner, on the player's thread, that buffering ended. */
public final class BufferingEndTask implements Runnable {
    public final PlayerEventForwarder forwarder;

    public BufferingEndTask(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onBufferingEnded();
    }
}
