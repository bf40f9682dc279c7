package app.livingroom;

/**
 * Builds the layout of a horizontal list that shows between minCount and maxCount items; 0 and
 * Integer.MAX_VALUE put no bound on either side.
 */
public final class ComponentSpecConfigBuilder {
    public int minCount;
    public int maxCount = Integer.MAX_VALUE;

    public ComponentSpecFactory build() {
        return new ComponentSpecFactory(0, false, ComponentSpecFactory.SNAP_NONE);
    }
}
