package app.livingroom;

/** Runs the surface listener's state update later on the main thread. */
public final class UpdateSurfaceStateRunnable implements Runnable {
    public final PlayerSurfaceListener listener;

    public UpdateSurfaceStateRunnable(PlayerSurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        PlayerSurfaceListener.updateSurfaceState(listener);
    }
}
