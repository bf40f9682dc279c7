/*
 * Runnable that holds a drawer controller and a map feature from construction and, when run,
 * passes both to the static DrawerController.selectFeature so the selection happens later.
 */
package app.livingroom;

import com.mapbox.geojson.Feature;

public final class FeatureSelectTask implements Runnable {
    public final Feature feature;
    public final DrawerController drawer;
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.location.DrawerController$3";

    public FeatureSelectTask(DrawerController drawer, Feature feature) {
        this.drawer = drawer;
        this.feature = feature;
    }

    @Override
    public final void run() {
        DrawerController.selectFeature(this.drawer, this.feature);
    }
}
