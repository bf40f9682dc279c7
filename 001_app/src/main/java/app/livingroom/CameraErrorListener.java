package app.livingroom;

import android.hardware.camera2.CameraDevice;

/**
 * Told when a camera opens and when it reports an error.
 */
public interface CameraErrorListener {
    void onCameraError(CameraDevice cameraDevice, int error);

    void onCameraOpened(CameraDevice cameraDevice);
}
