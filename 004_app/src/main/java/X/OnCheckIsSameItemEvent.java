package X;

/** Asks a list whether two items are the same one: the item from the list before and the one from the new list. */
public final class OnCheckIsSameItemEvent {
    public final Object nextItem;
    public final Object previousItem;

    public OnCheckIsSameItemEvent(Object previous, Object next) {
        this.previousItem = previous;
        this.nextItem = next;
    }
}
