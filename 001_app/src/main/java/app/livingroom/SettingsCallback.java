package app.livingroom;

/**
 * Hears camera settings applied and tells the caller, and the focus listener when a focus mode
 * was set.
 */
public final class SettingsCallback implements CaptureCallback {
    public final CameraCaptureCoordinator coordinator;
    public final CaptureCallback callback;
    /** The options named no focus mode, so the focus listener hears nothing of them. */
    public final boolean noFocusMode;

    public SettingsCallback(CameraCaptureCoordinator coordinator, CaptureCallback callback, boolean noFocusMode) {
        this.coordinator = coordinator;
        this.callback = callback;
        this.noFocusMode = noFocusMode;
    }

    @Override
    public void onSuccess() {
        CameraSession session = this.coordinator.cameraSession;
        if (!this.noFocusMode && session != null && session.focusListener != null) {
            session.focusListener.onSuccess();
        }
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    @Override
    public void onError(Throwable error) {
        CameraSession session = this.coordinator.cameraSession;
        if (!this.noFocusMode && session != null && session.focusListener != null) {
            session.focusListener.onError(error);
        }
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }
}
