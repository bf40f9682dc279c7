package app.livingroom;

import android.hardware.camera2.CameraDevice;

/**
 * Told when a camera has closed.
 */
public interface CameraStateListener {
    void onCameraClosed(CameraDevice cameraDevice);
}
