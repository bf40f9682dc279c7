/*
 * Names of the layers that the debug layer report queries, in this order.
 */
package app.livingroom;

public final class MapLayerIds {
    public static final String[] selectableLayerIds = {"midgard-selected", "midgard-primary", "midgard-secondary"};
}
