package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One onScrolled delta. The sticky manager sums dy into totalScrollY.
 */
public final class ScrollEvent implements Event {
    public final int dy;
    public final RecyclerView recyclerView;

    public ScrollEvent(RecyclerView recyclerView, int dy) {
        this.recyclerView = recyclerView;
        this.dy = dy;
    }
}
