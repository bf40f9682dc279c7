package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * Told of what happens on a Mapbox map view: camera moves and taps on its my-location button.
 * DEFAULT ignores both.
 */
public interface MapEventHandler {
    MapEventHandler DEFAULT = new MapEventHandler() {
        @Override
        public void onCameraChanged(CameraPosition position) {
        }

        @Override
        public void onMyLocationButtonClicked() {
        }
    };

    void onCameraChanged(CameraPosition position);

    void onMyLocationButtonClicked();
}
