package app.livingroom;

import com.mapbox.geojson.Feature;

/**
 * The drawer under a story's location map: holds the map feature selected in it; null clears it.
 */
public final class DrawerController {
    public Feature selectedFeature;

    public static void selectFeature(DrawerController drawer, Feature feature) {
        drawer.selectedFeature = feature;
    }

    public final void setSelection(Feature feature) {
        selectFeature(this, feature);
    }
}
