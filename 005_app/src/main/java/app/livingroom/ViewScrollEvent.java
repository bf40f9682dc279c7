package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A change of the reader's scroll state: the state (VisibilityState2.ONE when a drag starts), the
 * list that scrolls and, where one is known, the child that the scroll concerns.
 */
public final class ViewScrollEvent implements Event {
    public final Integer scrollState;
    public final RecyclerView recyclerView;
    public final View child;

    public ViewScrollEvent(Integer scrollState, RecyclerView recyclerView, View child) {
        this.scrollState = scrollState;
        this.recyclerView = recyclerView;
        this.child = child;
    }
}
