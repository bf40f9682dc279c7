package X;

/** Asks a list whether an item's content changed: the item from the list before and the one from the new list. */
public final class OnCheckIsSameContentEvent {
    public final Object nextItem;
    public final Object previousItem;

    public OnCheckIsSameContentEvent(Object previous, Object next) {
        this.previousItem = previous;
        this.nextItem = next;
    }
}
