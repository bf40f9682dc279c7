package app.livingroom;

/** Counts how many frames a drawing took, at 60 frames a second. */
public final class FrameCalculatorImpl {
    public static final long FRAME_MS = 16L;

    public final int droppedFrames(long durationMs) {
        return durationMs <= FRAME_MS ? 0 : (int) ((durationMs - 1) / FRAME_MS);
    }
}
