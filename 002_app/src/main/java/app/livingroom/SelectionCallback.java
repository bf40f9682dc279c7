package app.livingroom;

/**
 * Told the item a picker settled on; null when the choice was cleared.
 */
public interface SelectionCallback {
    void onSelected(Object item);
}
