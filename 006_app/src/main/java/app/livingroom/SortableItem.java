package app.livingroom;

/** An item that sorts by a key; items without one give null. */
public interface SortableItem {
    Integer getSortKey();
}
