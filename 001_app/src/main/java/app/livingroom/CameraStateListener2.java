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
     * All four ignore every argument but params. Each one restarts preview with the
     * controller, session, holder and options captured at construction, so any camera change leads
     * to the same preview restart.
     */
    @Override
    public void applyDimensions(CameraParameters2 params, int width, int height) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }

    @Override
    public void applyFirstMode(CameraParameters2 params, SurfaceMode mode) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }

    @Override
    public void applySecondMode(CameraParameters2 params, SurfaceMode modeAlt) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }

    @Override
    public void applyBothModes(CameraParameters2 params, SurfaceMode mode, SurfaceMode modeAlt) {
        CameraPreviewController.startPreview(this.device, params, this.callback, this.stateCallback, this.listener);
    }
}
