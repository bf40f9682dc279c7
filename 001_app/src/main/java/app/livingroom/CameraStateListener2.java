package app.livingroom;

// State Listeners
public final class CameraStateListener2 implements CameraChangeListener {

    public final CameraPreviewController device;
    public final PendingSession callback;
    public final CameraSessionHolder2 stateCallback;
    public final CameraOptions listener;

    public CameraStateListener2(CameraPreviewController camera,
                                 PendingSession cb, CameraSessionHolder2 stateCallback,
                                 CameraOptions listener) {
        this.device = camera;
        this.callback = cb;
        this.stateCallback = stateCallback;
        this.listener = listener;
    }

    /**
     * All four overloads ignore every argument but params. Each one restarts preview with the
     * controller, session, holder and options captured at construction, so any camera change leads
     * to the same preview restart.
     */
    @Override
    public void onCameraChanged(CameraParameters2 params, int a, int b) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }

    @Override
    public void onCameraChanged(CameraParameters2 params, CameraChangeInfo info) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }

    @Override
    public void onCameraChanged2(CameraParameters2 params, CameraChangeInfo info) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }

    @Override
    public void onCameraChanged(CameraParameters2 params, CameraChangeInfo info, CameraChangeInfo info2) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }
}
