package app.livingroom;

import android.view.View;

import com.mapbox.geojson.Feature;

/**
 * The details row under a location map: the view that shows the selected map feature, and that
 * feature.
 */
public final class FeatureDetailsHolder {
    public final View view;
    public Feature feature;

    public FeatureDetailsHolder(View view) {
        this.view = view;
    }
}
