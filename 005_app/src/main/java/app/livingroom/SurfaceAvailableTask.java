package app.livingroom;

/** Marks the player's surface target as fit to draw into again, once a surface came. */
public final class SurfaceAvailableTask implements Runnable {
    public final SurfaceListener listener;

    public SurfaceAvailableTask(SurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final PlayerSurface2 target = listener.player.videoSurfaceTarget;
        if (target != null) {
            target.onValidityChanged(false);
        }
    }
}
