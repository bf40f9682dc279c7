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
}
