package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * A change of the map's camera: the position it moves to from the map's current one.
 */
public interface MapCameraUpdate {
    CameraPosition apply(MapCamera mapCamera);
}
