package app.livingroom;

/**
 * Walks the frames of an image sequence from a start frame, wrapping back to the first frame after
 * the last, so a budget longer than the sequence revisits frames.
 */
public final class FrameOrder {
    private final int frameCount;
    private int current;

    public FrameOrder(int startIndex, int frameCount) {
        this.frameCount = frameCount;
        this.current = frameCount > 0 ? startIndex % frameCount : 0;
    }

    public int current() {
        return this.current;
    }

    /** Moves on one frame and returns the frame now current. */
    public int next() {
        if (this.frameCount > 0) {
            this.current = (this.current + 1) % this.frameCount;
        }
        return this.current;
    }
}
