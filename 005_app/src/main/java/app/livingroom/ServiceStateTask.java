package app.livingroom;

/** Tells the player's owner, on the player's thread, that the player service changed state. */
public final class ServiceStateTask implements Runnable {
    public final PlayerEventForwarder forwarder;

    public ServiceStateTask(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onServiceStateChanged();
    }
}
