package app.livingroom;

/**
 * What is stored of whether the viewer has seen a story: 1 seen, 0 not.
 */
public final class SeenState {
    public final int mSeenState;
    /** Whether the story was seen, and what the viewer did that counts as seeing it. */
    public boolean seen;
    public Integer reason;

    public SeenState(int seenState) {
        this.mSeenState = seenState;
    }
}
