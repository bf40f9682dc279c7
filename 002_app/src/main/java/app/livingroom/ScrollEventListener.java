package app.livingroom;

/**
 * Hears a list's scrolling: the changes of its scroll state and each scroll with the visible range.
 */
public interface ScrollEventListener {
    void onScrollStateChanged(ListProxy listProxy, int scrollState);

    void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
