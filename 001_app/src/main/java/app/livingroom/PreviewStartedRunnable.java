package app.livingroom;

/**
 * Posted to the main thread once the preview runs; tells the controller's started listener, if it
 * still has one.
 */
public final class PreviewStartedRunnable implements Runnable {
    public final CameraController2 controller;

    public PreviewStartedRunnable(CameraController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PreviewStartedListener listener = this.controller.previewStartedCallback;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
