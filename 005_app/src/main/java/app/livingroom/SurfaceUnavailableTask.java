package app.livingroom;

/** Marks the player's surface target as unfit to draw into, once its surface went away. */
public final class SurfaceUnavailableTask implements Runnable {
    public final SurfaceListener listener;

    public SurfaceUnavailableTask(SurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final PlayerSurface2 target = listener.player.videoSurfaceTarget;
        if (target != null) {
            target.onValidityChanged(true);
        }
    }
}
