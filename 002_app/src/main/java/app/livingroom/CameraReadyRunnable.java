package app.livingroom;

/**
 * Marks the composer ready once its camera reports ready, on the main thread.
 */
public final class CameraReadyRunnable implements Runnable {
    public final BroadcastStateHandler handler;

    public CameraReadyRunnable(BroadcastStateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.composer.isReady = true;
    }
}
