package app.livingroom;

/** Asks a list section whether a row kept from the old list shows the same content in the new. */
public class SameContentEvent {
    public final Object previousItem;
    public final Object nextItem;

    public SameContentEvent(Object previousItem, Object nextItem) {
        this.previousItem = previousItem;
        this.nextItem = nextItem;
    }
}
