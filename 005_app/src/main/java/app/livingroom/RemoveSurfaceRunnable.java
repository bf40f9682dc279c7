package app.livingroom;

/** Takes a surface off the tracker, posted to the UI thread. */
public final class RemoveSurfaceRunnable implements Runnable {
    public final ActiveSurfaceTracker tracker;
    public final SurfaceId surface;

    public RemoveSurfaceRunnable(ActiveSurfaceTracker tracker, SurfaceId surface) {
        this.tracker = tracker;
        this.surface = surface;
    }

    @Override
    public void run() {
        tracker.activeSurfaces.remove(surface);
    }
}
