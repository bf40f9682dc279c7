package app.livingroom;

import android.os.Handler;

/** Capture callback of a video recording; its errors go to the device wrapper's error handler. */
public final class RecordingCaptureCallback extends CaptureCallbackWrapper {
    public final FbCameraDeviceWrapper deviceWrapper;

    public RecordingCaptureCallback(CameraEventListener wrapped, Handler handler, FbCameraDeviceWrapper deviceWrapper) {
        super(wrapped, handler);
        this.deviceWrapper = deviceWrapper;
    }
}
