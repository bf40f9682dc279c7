/*
 * Posts a zoom dispatch to the main thread for the session's lifecycle notifier whenever the zoom
 * changes.
 */
package app.livingroom;

public final class ZoomNotifier {

    public final CameraSession3 camera;

    public ZoomNotifier(CameraSession3 camera) {
        this.camera = camera;
    }

    public final void notifyZoomChanged(int zoomPercent) {
        CameraSession3 session = camera;
        LifecycleNotifier notifier = session.lifecycleNotifier;

        // When there are no listeners, nothing is posted, which spares the main thread an empty
        // task.
        if (!notifier.listeners.isEmpty()) {
            Runnable task = new ZoomLifecycleDispatch(notifier, zoomPercent);
            MainThreadPoster.post(task);
        }
    }
}
