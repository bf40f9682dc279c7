package app.livingroom;

/** Tells a session's callback, on the main thread, that a camera switch failed. */
public final class SwitchFailedTask implements Runnable {
    public final CameraSession session;
    public final Exception error;

    public SwitchFailedTask(CameraSession session, Exception error) {
        this.session = session;
        this.error = error;
    }

    @Override
    public void run() {
        if (this.session.callback != null) {
            this.session.callback.onError(this.error);
        }
    }
}
