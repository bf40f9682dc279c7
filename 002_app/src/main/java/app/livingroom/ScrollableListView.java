package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** A list that scrolls: the feed row state of a recycler view. */
public class ScrollableListView extends FeedRowState {
    public ScrollableListView(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
