package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a comments list at the place it was left: the offset of its first row and the height it
 * was measured at are stored, and the target scrolls the recycler back to them.
 */
public final class ScrollController {
    public final Target target;
    public int scrollOffset;
    public int viewportHeight;

    public ScrollController(Target target) {
        this.target = target;
    }

    public final void setScrollPosition(int offset, int height) {
        this.scrollOffset = offset;
        this.viewportHeight = height;
    }

    /** Keeps the end of the list as the place to go back to. */
    public final void scrollToBottom() {
        setScrollPosition(Integer.MAX_VALUE, this.viewportHeight);
    }

    /** Scrolls a recycler to the position its controller holds. */
    public interface Target {
        void scrollTo(RecyclerView recyclerView);
    }
}
