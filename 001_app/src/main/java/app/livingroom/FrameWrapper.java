package app.livingroom;

/** A camera frame as the tracker takes it. */
public final class FrameWrapper {
    public final CameraFrame frame;

    public FrameWrapper(CameraFrame frame) {
        this.frame = frame;
    }
}
