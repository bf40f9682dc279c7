package app.livingroom;

/**
 * A list position to go back to.
 */
public final class ScrollState {
    public final int position;

    public ScrollState(int position) {
        this.position = position;
    }
}
