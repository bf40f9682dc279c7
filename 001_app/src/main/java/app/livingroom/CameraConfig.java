package app.livingroom;

/**
 * How an open camera is set: which camera, its preview size and frame rates, focus, flash and
 * rotations. A change makes a new config.
 */
public final class CameraConfig {
    public final int cameraId;
    public final CameraFacing2 facing;
    public final int previewWidth;
    public final int previewHeight;
    /** The lowest and highest frame rate, times 1000. */
    public final int[] fpsRange;
    public final FocusMode focusMode;
    public final FlashMode flashMode;
    public final int displayRotation;
    public final int sensorOrientation;

    public CameraConfig(int cameraId, CameraFacing2 facing, int previewWidth, int previewHeight, int[] fpsRange, FocusMode focusMode, FlashMode flashMode, int displayRotation, int sensorOrientation) {
        this.cameraId = cameraId;
        this.facing = facing;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.fpsRange = fpsRange;
        this.focusMode = focusMode;
        this.flashMode = flashMode;
        this.displayRotation = displayRotation;
        this.sensorOrientation = sensorOrientation;
    }
}
