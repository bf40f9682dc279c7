package app.livingroom;

import com.mapbox.geojson.Feature;

/**
 * Hears the pins of a places map: a pin picked (its marker and the place behind it), and a map
 * feature to be added as a new place.
 */
public interface MapPinListener {
    void onMarkerSelected(Object marker, Object place);

    void addPlaceFromFeature(Feature feature);
}
