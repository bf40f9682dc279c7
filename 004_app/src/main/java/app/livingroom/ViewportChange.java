package app.livingroom;

/**
 * Where a horizontal scroller stands after it moved: index is the first item in view, visibleIndex
 * the first item wholly in view, and scrollOffset how far it has scrolled, in pixels. A scroller
 * with no item in view reports -1 for both indexes.
 */
public final class ViewportChange {
    public final int index;
    public final int visibleIndex;
    public final int scrollOffset;

    public ViewportChange(int index, int visibleIndex, int scrollOffset) {
        this.index = index;
        this.visibleIndex = visibleIndex;
        this.scrollOffset = scrollOffset;
    }
}
