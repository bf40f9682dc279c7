package app.livingroom;

/** Tells the player's owner, on the player's thread, that the video played to its end and does not loop, so the next one may autoplay. */
public final class AutoplayTask implements Runnable {
    public final PlayerEventForwarder forwarder;

    public AutoplayTask(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onCompletion();
    }
}
