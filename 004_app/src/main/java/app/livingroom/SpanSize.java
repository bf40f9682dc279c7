package app.livingroom;

/**
 * A vertical grid layout of its lists: spanCount items to a row.
 */
public final class SpanSize extends ComponentSpecFactory {
    public final int spanCount;

    public SpanSize(int spanCount) {
        super(1, false, SNAP_NONE);
        this.spanCount = spanCount;
    }
}
