package app.livingroom;

/** Hears the changes that turn one list into another, as insertions, removals, moves and changes. */
public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
