package app.livingroom;

/** The key of the item a grid's click handler is told was clicked. */
public final class EventArgs {
    public String value;
}
