package app.livingroom;

/**
 * Asks whether two items of a data-diff list stand for the same row: the item now in the data and
 * the one already shown.
 */
public final class ItemPair {
    public final Object newItem;
    public final Object existingItem;

    public ItemPair(Object newItem, Object existingItem) {
        this.newItem = newItem;
        this.existingItem = existingItem;
    }
}
