package app.livingroom;

public final class PageLinearLayout extends FaqLayoutManager {
    private final LayoutOrientationHelper helper;

    public PageLinearLayout(int i, boolean z) {
        super(i, z);
        this.helper = LayoutOrientationHelper.create(this, ((LayoutManagerBase) this).orientation);
    }

    /**
     * The page offset is the helper's total space; the state argument is not used.
     */
    public final int getPageOffset(RecyclerViewState recyclerViewState) {
        return this.helper.getTotalSpace();
    }
}
