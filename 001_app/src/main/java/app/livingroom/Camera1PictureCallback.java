/*
 * Hands the JPEG bytes that Camera1 delivers for one picture request to the device's
 * onPictureTaken, paired with the pending capture it belongs to, so the device can finish that
 * capture.
 */
package app.livingroom;

import android.hardware.Camera;

/** Hears the JPEG a Camera1Device took for a pending capture. */
public final class Camera1PictureCallback implements Camera.PictureCallback {
    public final Camera1Device device;
    public final PendingCapture capture;

    public Camera1PictureCallback(Camera1Device device, PendingCapture capture) {
        this.device = device;
        this.capture = capture;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.device.onPictureTaken(data, this.capture);
    }
}
