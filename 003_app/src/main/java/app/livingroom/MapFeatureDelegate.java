package app.livingroom;

import com.mapbox.geojson.Feature;

/**
 * Tells a MapFeatureQuery how large a feature's symbol is drawn, or null when it has no hit box.
 */
public interface MapFeatureDelegate {
    SymbolHitBox getHitBox(Feature feature);
}
