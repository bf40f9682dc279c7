package app.livingroom;

/** Posted when the composer's pending format is chosen: shows the format panel once the composer is laid out. */
public final class PendingFormatAction implements Runnable {
    public final LiveBroadcastComposer composer;

    public PendingFormatAction(LiveBroadcastComposer composer) {
        this.composer = composer;
    }

    @Override
    public final void run() {
        LiveBroadcastComposer.showInspiration(this.composer, true);
    }
}
