/*
 * Event posted by RichDocumentScrollListener.onScrolled with the vertical scroll delta, which
 * StickyHeaderManager.onEvent adds to its running totalScrollY.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollEvent implements Event {
    /** The sheet's expanded states that state events carry, told apart by identity. */
    public static final ScrollEvent FIRST_EXPANDED_STATE = new ScrollEvent(null, 1);
    public static final ScrollEvent SECOND_EXPANDED_STATE = new ScrollEvent(null, 2);
    public static final ScrollEvent THIRD_EXPANDED_STATE = new ScrollEvent(null, 3);

    /**
     * Scroll delta for posted events; the state constants above reuse it to hold 1, 2 or 3 and
     * carry a null list.
     */
    public final int dy;
    public final RecyclerView recyclerView;

    public ScrollEvent(RecyclerView recyclerView, int dy) {
        this.recyclerView = recyclerView;
        this.dy = dy;
    }
}
