package app.livingroom;

/** Tells that the item at position of a list was tapped. */
public final class PositionEvent {
    public int position;
}
