package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Builds a recycler that pages: it scrolls one whole item at a time, under a scroll controller. */
public final class PagerRecyclerBuilder extends RecyclerCollectionBuilder {
    // The snap mode of a list that scrolls a page at a time.
    public static final int PAGER_SNAP = Integer.MAX_VALUE;
    public boolean pagingEnabled;

    public static PagerRecyclerBuilder create(ComponentContext c) {
        PagerRecyclerBuilder builder = new PagerRecyclerBuilder();
        RecyclerCollection recycler = new RecyclerCollection();
        builder.init(c, 0, 0, recycler);
        builder.recycler = recycler;
        return builder;
    }

    public PagerRecyclerBuilder pagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
        return this;
    }

    /** The layout of the pages; a paging recycler snaps to one page at a time. */
    public PagerRecyclerBuilder layoutConfig(LayoutConfig layoutConfig) {
        recycler.layoutConfig = pagingEnabled
                ? new ComponentSpecFactory(layoutConfig.getOrientation(), layoutConfig.isReverseLayout(), PAGER_SNAP)
                : layoutConfig;
        return this;
    }

    public PagerRecyclerBuilder recyclerController(RecyclerScrollController controller) {
        scrollController(controller);
        return this;
    }
}
