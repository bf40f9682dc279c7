package app.livingroom;

/** Tells the player's owner, on the player's thread, that the engine is ready and starts buffering. */
public final class StartBufferingTask implements Runnable {
    public final PlayerEventForwarder forwarder;
    public final long mediaTimeMs;

    public StartBufferingTask(PlayerEventForwarder forwarder, long mediaTimeMs) {
        this.forwarder = forwarder;
        this.mediaTimeMs = mediaTimeMs;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onBufferingStarted();
    }
}
