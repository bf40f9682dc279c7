package app.livingroom;

/**
 * How much of a bottom sheet shows when it opens, as a fraction of the screen's height.
 */
public final class PeekHeight {
    public final float fraction;

    public PeekHeight(float fraction) {
        this.fraction = fraction;
    }
}
