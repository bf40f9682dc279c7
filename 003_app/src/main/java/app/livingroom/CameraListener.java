package app.livingroom;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLngBounds;

/**
 * Hears that the map camera moved, with the region now visible (null before the map has one).
 */
public interface CameraListener {
    void onCameraPositionChanged(CameraPosition cameraPosition, LatLngBounds visibleBounds);
}
