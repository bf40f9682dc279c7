package com.facebook.maps.pins;

import app.livingroom.MapLayerIds;

/**
 * The map's pin layers.
 */
public final class LayerManager {
    /** The symbol layers a tap on the map can pick a place from. */
    public static final String[] TAPPABLE_MIDGARD_SYMBOL_LAYERS = MapLayerIds.selectableLayerIds;
}
