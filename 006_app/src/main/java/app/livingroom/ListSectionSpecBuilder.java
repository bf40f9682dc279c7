package app.livingroom;

/** Sets up a vertical list section: the padding around its items and the listener of its scrolling. */
public final class ListSectionSpecBuilder {
    public float padding;
    public ListSectionListener listener;

    public final ListSectionSpecBuilder setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public final ComponentSpecFactory build() {
        return new ComponentSpecFactory(1, false, ComponentSpecFactory.SNAP_NONE);
    }
}
