package app.livingroom;

/**
 * An event that subscribers tell apart by its key; one without a key of its own has none.
 */
public interface KeyedItem extends Event {
    default Object getKey() {
        return null;
    }
}
