package app.livingroom;

/** An item of a list was picked, by its index. */
public final class IndexEvent {
    public int index;
}
