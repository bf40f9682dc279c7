/*
 * Camera error listener whose opened and error callbacks both do nothing.
 */
package app.livingroom;

import android.hardware.camera2.CameraDevice;

public final class NoOpCameraErrorListener implements CameraErrorListener {
    @Override
    public final void onCameraError(CameraDevice cameraDevice, int error) {
    }

    @Override
    public final void onCameraOpened(CameraDevice cameraDevice) {
    }
}
