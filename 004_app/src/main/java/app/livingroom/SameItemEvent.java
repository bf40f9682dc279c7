package app.livingroom;

/** Asks a list section whether two items, of the old list and the new, stand for the same row. */
public class SameItemEvent {
    public final Object previousItem;
    public final Object nextItem;

    public SameItemEvent(Object previousItem, Object nextItem) {
        this.previousItem = previousItem;
        this.nextItem = nextItem;
    }
}
