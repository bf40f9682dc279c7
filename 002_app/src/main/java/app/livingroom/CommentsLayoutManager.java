package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Lays the comments out in one vertical list. */
public class CommentsLayoutManager extends LinearLayoutManager {
    public final BaseRecyclerView baseRecyclerView;

    public CommentsLayoutManager(BaseRecyclerView baseRecyclerView) {
        super(baseRecyclerView.getContext());
        this.baseRecyclerView = baseRecyclerView;
    }
}
