package app.livingroom;

/** A plain list's layout: its orientation (RecyclerView's HORIZONTAL 0 or VERTICAL 1), whether it is reversed, and how a scroll comes to rest. */
public final class RecyclerConfiguration implements LayoutConfig {
    private final int orientation;
    private final boolean reverseLayout;
    private final int snapMode;

    public RecyclerConfiguration(int orientation, boolean reverseLayout, int snapMode) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.snapMode = snapMode;
    }

    @Override
    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    public final boolean isReverseLayout() {
        return this.reverseLayout;
    }

    @Override
    public final int getSnapMode() {
        return this.snapMode;
    }
}
