package app.livingroom;

/**
 * Sets the preview sizes on the camera parameters while a preview starts: from both surface modes,
 * from one of them, or from an explicit width and height when both are deactivated.
 */
public interface CameraChangeListener {
    void applyBothModes(CameraParameters2 params, SurfaceMode mode, SurfaceMode modeAlt);

    void applyFirstMode(CameraParameters2 params, SurfaceMode mode);

    void applySecondMode(CameraParameters2 params, SurfaceMode modeAlt);

    void applyDimensions(CameraParameters2 params, int width, int height);
}
