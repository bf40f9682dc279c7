package app.livingroom;

/**
 * The camera of a capture session: while it has frame listeners and the camera is open, it hands
 * each preview frame to every listener. Listeners start and stop the camera's frame callbacks
 * themselves as they join and leave.
 */
public final class CameraComponent implements CaptureResultListener {
    public final CameraController2 cameraClient;
    public final CameraController3.ListenerSet frameListeners = new CameraController3.ListenerSet();
    public final FrameListener3 frameCallback = new FrameListener3() {
        @Override
        public void onFrame(CameraFrame frame) {
            Object[] listeners = frameListeners.listeners.toArray();
            for (Object listener : listeners) {
                ((CameraFrameListener) listener).onPreviewFrame(frame);
            }
        }
    };

    public CameraComponent(CameraController2 cameraClient) {
        this.cameraClient = cameraClient;
    }

    @Override
    public void onCaptureStarted(CaptureComponentProvider context) {
    }

    @Override
    public void onCaptureCompleted(CaptureComponentProvider context) {
    }

    @Override
    public void onCaptureFailed(CaptureComponentProvider context) {
    }

    @Override
    public void onCaptureCancelled(CaptureComponentProvider context) {
    }
}
