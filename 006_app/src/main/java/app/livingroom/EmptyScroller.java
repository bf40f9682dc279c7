/*
 * Scroller whose listener and scroll calls do nothing and whose two scroll checks always report
 * false.
 */
package app.livingroom;

// No-op Scroller.
public final class EmptyScroller implements Scroller {

    @Override
    public void addScrollListener(RecyclerScrollListener listener) {}

    /**
     * Reports false in both directions, so callers never try to scroll.
     */
    @Override
    public boolean canScrollUp() { return false; }

    @Override
    public boolean canScrollDown() { return false; }

    @Override
    public void smoothScrollBy(int dy) {}

    @Override
    public void removeScrollListener(RecyclerScrollListener listener) {}

    @Override
    public void scrollBy(int dy) {}
}
