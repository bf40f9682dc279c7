package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** The row state of a page tab's reaction list. */
public final class RecyclerRowState extends FeedRowState {
    public RecyclerRowState(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
