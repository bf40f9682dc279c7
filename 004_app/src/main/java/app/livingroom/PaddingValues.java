package app.livingroom;

/** Explicit base padding of a feed part's slot, in dips: horizontal and vertical. */
public final class PaddingValues {
    public final float horizontal;
    public final float vertical;

    public PaddingValues(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
