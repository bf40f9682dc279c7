/*
 * Callback for camera errors reported after setup, such as a failed preview restart.
 */
package app.livingroom;

public interface PreviewErrorListener {
    void onCameraError(CameraErrorException cameraErrorException);
}
