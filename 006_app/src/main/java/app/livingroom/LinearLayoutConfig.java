/*
 * An immutable LayoutConfig whose three values are fixed at construction and returned unchanged by
 * its getters.
 */
package app.livingroom;

/**
 * A one-row or one-column list layout with the given orientation, order and snap mode.
 */
public final class LinearLayoutConfig implements LayoutConfig {
    public final int orientation;
    public final boolean reverseLayout;
    /**
     * Stored as given; this class gives the int no meaning of its own and checks no range.
     */
    public final int snapMode;

    public LinearLayoutConfig(int orientation, boolean reverseLayout, int snapMode) {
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
