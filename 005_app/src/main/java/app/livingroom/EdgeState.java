package app.livingroom;

/**
 * The client-side state of a feed edge that changes after it is stored: its seen state, its image
 * seen state and whether the viewer hid it. A new state replaces the old one whole.
 */
public final class EdgeState {
    public final int seenState;
    public final int imageSeenState;
    public final boolean hidden;

    public EdgeState(int seenState, int imageSeenState, boolean hidden) {
        this.seenState = seenState;
        this.imageSeenState = imageSeenState;
        this.hidden = hidden;
    }
}
