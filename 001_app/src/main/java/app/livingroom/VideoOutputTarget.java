package app.livingroom;

/** The video track a recording writes. */
public final class VideoOutputTarget {
    public final ImageDimensions size;
    /** The rotation of the frames, or in camera mode 1 for mirrored frames and 0 for others. */
    public final int orientationHint;
    public final CaptureConfig config;

    public VideoOutputTarget(ImageDimensions size, int orientationHint, CaptureConfig config) {
        this.size = size;
        this.orientationHint = orientationHint;
        this.config = config;
    }
}
