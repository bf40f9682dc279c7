package app.livingroom;

import android.hardware.Camera;

/**
 * What the open Camera1 device offers: read from its parameters and its camera info.
 */
public final class CameraFeatures {
    public final CameraParameters2 parameters;
    public final Camera.CameraInfo cameraInfo;

    public CameraFeatures(CameraParameters2 parameters, Camera.CameraInfo cameraInfo) {
        this.parameters = parameters;
        this.cameraInfo = cameraInfo;
    }

    /** The camera's focus mode as it stands now, e.g. "continuous-picture". */
    public final String getFocusModeName() {
        return this.parameters.getFocusMode();
    }

    /** Camera1 reports no sensor size; the largest picture size is the full sensor output. */
    public final int getSensorWidth() {
        Camera.Size size = largestPictureSize();
        return size == null ? 0 : size.width;
    }

    public final int getSensorHeight() {
        Camera.Size size = largestPictureSize();
        return size == null ? 0 : size.height;
    }

    public final int getSensorOrientation() {
        return this.cameraInfo.orientation;
    }

    private Camera.Size largestPictureSize() {
        Camera.Size largest = null;
        synchronized (this.parameters) {
            java.util.List<Camera.Size> sizes = this.parameters.parameters.getSupportedPictureSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (largest == null || size.width * size.height > largest.width * largest.height) {
                        largest = size;
                    }
                }
            }
        }
        return largest;
    }
}
