package app.livingroom;

/**
 * The stream's time base: frames are stamped relative to the first frame after start(), so the
 * stream's presentation times begin at zero.
 */
public final class RenderSurfaceStarter {
    private boolean started;
    private long firstFrameNs = -1;

    public void start() {
        started = true;
        firstFrameNs = -1;
    }

    /** The presentation time of a frame with the given input timestamp, or -1 before start(). */
    public long toPresentationTimeNs(long frameTimestampNs) {
        if (!started) {
            return -1;
        }
        if (firstFrameNs < 0) {
            firstFrameNs = frameTimestampNs;
        }
        return frameTimestampNs - firstFrameNs;
    }
}
