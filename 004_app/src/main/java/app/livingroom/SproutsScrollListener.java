package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the sprouts sheet told whether its list can still scroll back toward its start. */
public final class SproutsScrollListener extends RecyclerView.OnScrollListener {
    private final InlineSproutsSheetController controller;

    public SproutsScrollListener(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.controller.canScroll = recyclerView.canScrollVertically(-1);
    }
}
