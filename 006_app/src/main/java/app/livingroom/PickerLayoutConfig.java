package app.livingroom;

/**
 * The layout of a media picker's grid: its direction and order, the tiles to a row and how each is
 * sized, and how a scroll comes to rest.
 */
public final class PickerLayoutConfig implements LayoutConfig {
    public final int orientation;
    public final int spanCount;
    public final boolean reverseLayout;
    public final GridItemSpec itemSpec;
    public final boolean canMeasureRecycler;
    public final PickerGridLayout layout;
    public final int snapMode;

    public PickerLayoutConfig(int orientation, int spanCount, boolean reverseLayout, GridItemSpec itemSpec,
            boolean canMeasureRecycler, PickerGridLayout layout, int snapMode) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.reverseLayout = reverseLayout;
        this.itemSpec = itemSpec;
        this.canMeasureRecycler = canMeasureRecycler;
        this.layout = layout;
        this.snapMode = snapMode;
    }

    @Override
    public int getOrientation() {
        return this.orientation;
    }

    @Override
    public boolean isReverseLayout() {
        return this.reverseLayout;
    }

    @Override
    public int getSnapMode() {
        return this.snapMode;
    }

    @Override
    public int getSpanCount() {
        return this.spanCount;
    }
}
