package app.livingroom;

/**
 * Releases an item handed to a collector that was already cleared.
 */
public final class DisposeRunnable implements Runnable {
    public final DisposableResource listener;

    public DisposeRunnable(DisposableResource listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.dispose();
    }
}
