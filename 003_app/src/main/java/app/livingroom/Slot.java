package app.livingroom;

/**
 * One position tracked while a list diff is recorded. dirty is set when the item there is new or
 * changed; a slot is shared by every operation that lists it.
 */
public final class Slot {
    public final Object value;
    public boolean dirty;

    public Slot(Object value, boolean dirty) {
        this.value = value;
        this.dirty = dirty;
    }
}
