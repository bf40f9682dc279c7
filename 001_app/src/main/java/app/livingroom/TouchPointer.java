package app.livingroom;

/** A pointer of a touch; active while it is down. */
public final class TouchPointer {
    public boolean active;
}
