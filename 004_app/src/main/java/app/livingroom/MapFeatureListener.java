package app.livingroom;

import com.mapbox.geojson.Feature;

/**
 * Hears the map feature a tap selected.
 */
public interface MapFeatureListener {
    void onMapFeatureSelected(Feature feature);
}
