package app.livingroom;

/**
 * Posted to the main thread when the preview stops; tells the controller's stopped listener, if it
 * still has one.
 */
public final class PreviewStoppedRunnable implements Runnable {
    public final CameraController2 controller;

    public PreviewStoppedRunnable(CameraController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PreviewStoppedListener listener = this.controller.previewStoppedCallback;
        if (listener != null) {
            listener.onPreviewStopped();
        }
    }
}
