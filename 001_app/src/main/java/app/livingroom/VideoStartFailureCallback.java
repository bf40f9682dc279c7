package app.livingroom;

import android.view.OrientationEventListener;

/**
 * Hears a video recording start: a failure turns orientation tracking back on and is passed to the
 * recording's callback.
 */
public final class VideoStartFailureCallback extends CameraCallbackBase {
    public final boolean orientationEnabled;
    public final OrientationEventListener orientationListener;
    public final CaptureCallback callback;

    public VideoStartFailureCallback(boolean orientationEnabled, OrientationEventListener orientationListener, CaptureCallback callback) {
        this.orientationEnabled = orientationEnabled;
        this.orientationListener = orientationListener;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable error) {
        // Orientation tracking is re-enabled only when orientation is enabled, and this happens
        // before the failure is reported.
        if (this.orientationEnabled) {
            this.orientationListener.enable();
        }
        // The original error is kept as the cause of the wrapping exception.
        this.callback.onError(new BaseCameraException("Unable to prepare for recording", error));
    }
}
