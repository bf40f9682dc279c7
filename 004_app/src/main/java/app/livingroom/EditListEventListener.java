package app.livingroom;

/** Hears a move in an editable list: the item at fromPosition now stands at toPosition. */
public interface EditListEventListener {
    void onItemMoved(int fromPosition, int toPosition);
}
