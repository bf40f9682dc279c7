package app.livingroom;

/** A list layout along one direction with the spacing its items are set apart by. */
public final class ListLayoutConfig extends ComponentSpecFactory {
    public final SpacingConfig spacing;

    public ListLayoutConfig(int orientation, boolean reverseLayout, int snapMode, SpacingConfig spacing) {
        super(orientation, reverseLayout, snapMode);
        this.spacing = spacing;
    }

    /** A vertical list whose items are set apart by the spacing. */
    public static ListLayoutConfig create(SpacingConfig spacing) {
        return new ListLayoutConfig(1, false, SNAP_NONE, spacing);
    }
}
