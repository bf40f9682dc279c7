package com.facebook.maps.pins;

import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * One layer of pins on the map: its id, the data source it draws from, and the style layers
 * shown for each visibility state (default, selected, ...).
 */
public final class MapLayer {
    public final String mId;
    public final String mSourceId;
    public final ImmutableMap<Integer, List<Object>> mStyleLayers;

    public MapLayer(String id, String sourceId, ImmutableMap<Integer, List<Object>> styleLayers) {
        this.mId = id;
        this.mSourceId = sourceId;
        this.mStyleLayers = styleLayers;
    }
}
