package app.livingroom;

// Provides visible positions and the item count, and accepts a visible-range update.
public interface ScrollPositionSource {

    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    int getItemCount();

    void resetScroll();

    /**
     * Takes the start and end of the visible range, in that order.
     */
    void setVisibleRange(int visibleStart, int visibleEnd);

    /** Scrolls so the item at position stands offset pixels below the top. */
    void scrollToPositionWithOffset(int position, int offset);
}
