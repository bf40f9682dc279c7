package app.livingroom;

/** Builds a list layout: vertical, in order and without snapping unless set otherwise. */
public final class ComponentSpecFactoryBuilder {
    public int orientation = 1;
    public boolean reverseLayout;
    public int snapMode = ComponentSpecFactory.SNAP_NONE;

    public ComponentSpecFactory build() {
        return new ComponentSpecFactory(orientation, reverseLayout, snapMode);
    }
}
