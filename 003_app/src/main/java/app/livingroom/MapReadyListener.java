package app.livingroom;

import com.facebook.android.maps.model.LatLng;

/**
 * Hears taps on a ready map, with the tapped coordinate.
 */
public interface MapReadyListener {
    void onMapTap(LatLng latLng);
}
