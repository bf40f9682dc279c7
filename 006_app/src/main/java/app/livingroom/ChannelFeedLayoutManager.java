package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Lays the channel feed out as one vertical list. */
public final class ChannelFeedLayoutManager extends LinearLayoutManager {
    public final BaseRecyclerView recyclerView;

    public ChannelFeedLayoutManager(BaseRecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }
}
