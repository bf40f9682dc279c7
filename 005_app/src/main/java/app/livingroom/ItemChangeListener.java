package app.livingroom;

/**
 * Told of each change to a feed-unit list: an item replaced in place, an item added or changed,
 * a range moved, an item removed. isFinal is false while a batch of changes is still coming.
 */
public interface ItemChangeListener {
    void onItemUpdated(int position, Object oldItem, Object newItem, boolean isFinal);

    void onItemChanged(int position, Object item, boolean isFinal);

    void onItemRangeMoved(int fromPosition, int toPosition, Object item, boolean isFinal);

    void onItemRemoved(int position, Object item, boolean isFinal);
}
