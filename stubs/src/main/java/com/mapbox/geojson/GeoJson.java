// Stand-in for Mapbox's GeoJson: any GeoJSON object, which names its type and writes itself as JSON.
package com.mapbox.geojson;

public interface GeoJson {
    String type();

    String toJson();
}
