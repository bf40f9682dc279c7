/*
 * Fixed grid settings handed out where a LayoutConfig is expected; each getter returns what the
 * constructor was given, except the snap mode.
 */
package app.livingroom;

/** A grid of spanCount items to a line, scrolling in the orientation given (RecyclerView's 0 or 1). */
public final class GridLayoutConfig implements LayoutConfig {
    public final int orientation;
    public final int spanCount;
    public final boolean reverseLayout;

    public GridLayoutConfig(int orientation, int spanCount, boolean reverseLayout) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.reverseLayout = reverseLayout;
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
        // Integer.MIN_VALUE comes back whatever the constructor got, so every grid reports the
        // same snap mode.
        return Integer.MIN_VALUE;
    }

    @Override
    public int getSpanCount() {
        return this.spanCount;
    }
}
