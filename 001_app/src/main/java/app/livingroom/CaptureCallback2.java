/*
 * Wraps the end of a capture: it forwards the outcome to an optional callback, then optionally
 * restarts preview.
 */
package app.livingroom;

import java.io.File;

// Capture Callbacks
public final class CaptureCallback2  implements ResultCallback5 {

    public final CameraController2 device;
    public final ResultCallback5 callback;
    public final ResultCallback5 nextCallback;
    public final CameraChangeListener stateCallback;

    public CaptureCallback2(CameraController2 camera,
                             ResultCallback5 c, ResultCallback5 cb2,
                             CameraChangeListener stateCallback) {
        this.device = camera;
        this.callback = c;
        this.nextCallback = cb2;
        this.stateCallback = stateCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        // On success the result goes to the caller first, and preview is restarted only when a
        // next callback was given, using the stored change listener.
        CameraResult result = (CameraResult) obj;
        if (this.callback != null) {
            this.callback.onSuccess(result);
        }
        if (this.nextCallback != null) {
            this.device.restartPreview(this.nextCallback, this.stateCallback);
        }
    }

    @Override
    public void onError(Exception e) {
        // On failure the output file at the controller's result path is deleted if it exists, and
        // recordingVideo is cleared before the caller hears of the error. Preview then restarts
        // exactly as on success.
        File file = new File(this.device.result.path);
        if (file.exists()) {
            file.delete();
        }
        this.device.recordingVideo = false;
        if (this.callback != null) {
            this.callback.onError(e);
        }
        if (this.nextCallback != null) {
            this.device.restartPreview(this.nextCallback, this.stateCallback);
        }
    }
}
