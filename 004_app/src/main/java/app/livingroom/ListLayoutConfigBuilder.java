package app.livingroom;

/** Builds a ListLayoutConfig: vertical, in order, without snapping or spacing unless set. */
public final class ListLayoutConfigBuilder {
    public int orientation = 1;
    public boolean reverseLayout;
    public int snapMode = ComponentSpecFactory.SNAP_NONE;
    public SpacingConfig spacing;
    /** Where the list starts scrolled to. */
    public ScrollConfig scrollConfig;

    public ListLayoutConfig build() {
        return new ListLayoutConfig(orientation, reverseLayout, snapMode, spacing);
    }
}
