package app.livingroom;

/** Told when a broadcast's ending countdown has run out: the composer's broadcast is over. */
public final class LiveStateCallback implements Runnable {
    private final LiveBroadcastComposer composer;

    public LiveStateCallback(LiveBroadcastComposer composer) {
        this.composer = composer;
    }

    @Override
    public final void run() {
        this.composer.isEnding = false;
        this.composer.isEnded = true;
    }
}
