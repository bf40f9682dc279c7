package app.livingroom;

import com.facebook.litho.LithoView;

/** Gives the view the map is drawn in; callback hears when the map in it is ready. */
public interface MapViewProvider {
    LithoView getMapView(MapViewCallback callback);
}
