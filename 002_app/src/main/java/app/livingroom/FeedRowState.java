package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for a screen's scrolling list: the recycler view that the list's adapter is set on.
 */
public class FeedRowState {
    public final RecyclerView recyclerView;

    public FeedRowState(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setAdapter(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }
}
