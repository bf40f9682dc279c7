/*
 * Callers set the public fields, call addLayer any number of times, then call build. Style layers
 * are grouped by state in a LinkedHashMap, so build sees the states in the order they were first
 * added.
 */
package app.livingroom;

import com.facebook.graphservice.nativeutil.NativeMap;
import com.facebook.maps.pins.MapLayer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.mapbox.mapboxsdk.style.layers.Layer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a pin MapLayer: its id, the source it draws from, extra options for that source and the
 * style layers drawn for each pin state.
 */
public final class LayerSpec {
    public String id;
    public String sourceId;
    public NativeMap options;
    private final Map<Integer, List<Object>> styleLayers = new LinkedHashMap<>();

    /**
     * A state seen for the first time gets a new list, and later layers for it append: addLayer(1,
     * a), addLayer(2, b), addLayer(1, c) gives {1: [a, c], 2: [b]}.
     */
    public final void addLayer(Integer state, Layer layer) {
        List<Object> layers = this.styleLayers.get(state);
        if (layers == null) {
            layers = new ArrayList<>();
            this.styleLayers.put(state, layers);
        }
        layers.add(layer);
    }

    public final MapLayer build() {
        // id and sourceId are required, but no style layers at all is allowed and gives an empty
        // map.
        if (this.id == null || this.sourceId == null) {
            throw new IllegalStateException("A map layer needs an id and a source id");
        }
        // Guava's immutable builders reject nulls, so a null state or layer makes build throw.
        ImmutableMap.Builder<Integer, List<Object>> layers = ImmutableMap.builder();
        for (Map.Entry<Integer, List<Object>> entry : this.styleLayers.entrySet()) {
            layers.put(entry.getKey(), ImmutableList.copyOf(entry.getValue()));
        }
        return new MapLayer(this.id, this.sourceId, layers.build());
    }
}
