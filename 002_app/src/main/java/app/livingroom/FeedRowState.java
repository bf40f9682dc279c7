package app.livingroom;

import android.view.View;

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

    /** The list's own view, which layout listeners and touch handlers attach to. */
    public final View getView() {
        return this.recyclerView;
    }
}
