/*
 * Camera state listener that ignores close events.
 */
package app.livingroom;

import android.hardware.camera2.CameraDevice;

public final class NoOpCameraStateListener implements CameraStateListener {
    @Override
    public final void onCameraClosed(CameraDevice cameraDevice) {
    }
}
