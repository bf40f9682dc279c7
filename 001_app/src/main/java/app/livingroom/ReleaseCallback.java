/*
 * Shutdown hook that releases an active session with the listener, options and pending session
 * captured at construction.
 */
package app.livingroom;

// Release Callback
public final class ReleaseCallback  implements ShutdownTarget {
    public final ActiveSession device;
    public final VideoDataListener listener;
    public final CameraOptions callback;
    public final PendingSession camera;

    public ReleaseCallback(ActiveSession state,
                            VideoDataListener videoDataListener,
                            CameraOptions callback,
                            PendingSession activeSessionHolder) {
        this.device = state;
        this.listener = videoDataListener;
        this.callback = callback;
        this.camera = activeSessionHolder;
    }

    @Override
    public void onShutdown() {
        // Delegates directly to ActiveSession.releaseSession with the four values unchanged.
        ActiveSession.releaseSession(this.device, this.listener, this.callback, this.camera);
    }
}
