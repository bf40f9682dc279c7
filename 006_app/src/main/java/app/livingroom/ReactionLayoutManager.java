package app.livingroom;

/** Lays out a reaction surface's units as a vertical list. */
public final class ReactionLayoutManager extends FaqLayoutManager {
    public final BaseRecyclerView recyclerView;

    public ReactionLayoutManager(BaseRecyclerView recyclerView) {
        super(1, false);
        this.recyclerView = recyclerView;
    }
}
