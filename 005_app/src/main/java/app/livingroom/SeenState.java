package app.livingroom;

/**
 * What is stored of whether the viewer has seen a story: 1 seen, 0 not.
 */
public final class SeenState {
    public final int mSeenState;

    public SeenState(int seenState) {
        this.mSeenState = seenState;
    }
}
