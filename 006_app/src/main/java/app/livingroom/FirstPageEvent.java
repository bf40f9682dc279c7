package app.livingroom;

/** Tells a cursor section's owner the index of the first page it has loaded. */
public final class FirstPageEvent {
    public int source;
}
