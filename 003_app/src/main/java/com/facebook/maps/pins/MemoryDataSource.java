package com.facebook.maps.pins;

import com.mapbox.geojson.Feature;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A map data source whose features are held in memory, under the id its layer names.
 */
public final class MemoryDataSource {
    public final String id;
    private final List<Feature> features = new CopyOnWriteArrayList<>();

    public MemoryDataSource(String id) {
        this.id = id;
    }

    public final void addFeature(Feature feature) {
        this.features.add(feature);
    }

    public final void removeAllFeatures() {
        this.features.clear();
    }
}
