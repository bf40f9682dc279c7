package app.livingroom;

/** One camera frame as it is handed to the frame handlers and trackers. */
public final class FrameInput2 {
    public final FrameWrapper frame;
    public final FrameOptions options;

    public FrameInput2() {
        this(null, null);
    }

    public FrameInput2(FrameWrapper frame, FrameOptions options) {
        this.frame = frame;
        this.options = options;
    }
}
