// Stand-in for Mapbox's SymbolLayer: a style layer that draws an icon and label at each feature of its source.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
