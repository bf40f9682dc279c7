package app.livingroom;

/**
 * The settings a camera session was opened with: camera, sizes, flash/focus/scene modes,
 * orientation and capture mode. A change makes a new config.
 */
public final class CameraConfig2 {
    public final int cameraId;
    public final ImageDimensions pictureSize;
    public final ImageDimensions videoSize;
    public final String flashMode;
    public final String focusMode;
    public final String sceneMode;
    public final int orientation;
    public final int captureMode;
    public final ImageDimensions previewSize;

    public CameraConfig2(int cameraId, ImageDimensions pictureSize, ImageDimensions videoSize, String flashMode, String focusMode, String sceneMode, int orientation, int captureMode, ImageDimensions previewSize) {
        this.cameraId = cameraId;
        this.pictureSize = pictureSize;
        this.videoSize = videoSize;
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        this.sceneMode = sceneMode;
        this.orientation = orientation;
        this.captureMode = captureMode;
        this.previewSize = previewSize;
    }
}
