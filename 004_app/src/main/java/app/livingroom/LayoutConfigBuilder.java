package app.livingroom;

/**
 * Builds the layout of a recycler: a vertical grid of spanCount columns, or else a horizontal row
 * (a pager). The pager's start index, animation and item cap, and the scroll config, are kept
 * with it for the recycler that reads them.
 */
public final class LayoutConfigBuilder {
    public ScrollConfig scrollConfig;
    public int spanCount = 1;
    public int startIndex;
    public boolean animated = true;
    public int maxCount = Integer.MAX_VALUE;
    public BinderConfig binderConfig;

    public LayoutConfig build() {
        return spanCount > 1 ? new SpanSize(spanCount) : new ComponentSpecFactory(0, false, ComponentSpecFactory.SNAP_NONE);
    }
}
