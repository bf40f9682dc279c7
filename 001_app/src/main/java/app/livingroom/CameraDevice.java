package app.livingroom;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * A camera as a capture session drives it: opened and closed, previewing into a surface, taking
 * photos, with its settings applied as options.
 */
public interface CameraDevice {
    /** Opens the camera; the callback hears how it went. */
    void open(CaptureCallback callback);

    boolean isOpen();

    boolean isPreviewStarted();

    /** Starts the preview into the surface at the given size and display rotation. */
    void startPreview(SurfaceTexture surface, int displayRotation, ImageDimensions size, CaptureCallback callback);

    /** What the open camera can do; null while it is closed. */
    CameraDevice3 getCapabilities();

    int getZoomLevel();

    int getSensorOrientation();

    void addListener(CameraEventListener listener);

    void removeListener(CameraEventListener listener);

    void setDisplayRotation(int rotation, CaptureCallback callback);

    /** Applies the options that are set; the others stay as the camera has them. */
    void applyOptions(CameraOptions options, CaptureCallback callback);

    void capturePhoto(CameraOptions options, PendingCapture capture);

    void close(CaptureCallback callback);

    void setPreviewCallback(Camera.PreviewCallback callback);

    /** Closes this camera and opens the one facing the other way. */
    void switchCamera(CaptureCallback callback);

    /** VisibilityState2.VISIBLE on a low-end device, where some effects are off. */
    Integer getVisibilityState();

    boolean isARCoreSupported();
}
