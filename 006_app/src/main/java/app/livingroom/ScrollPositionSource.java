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
}
