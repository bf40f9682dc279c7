package app.livingroom;

/** Where a touch on a photo went down and whether it has moved since, as the photo's touch handler keeps it. */
public final class TouchState {
    public float downX;
    public float downY;
    public boolean moved;
}
