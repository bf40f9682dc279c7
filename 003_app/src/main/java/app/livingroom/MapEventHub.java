package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * Passes the camera moves of a MapboxMapView's map on to the view: it records the position and
 * tells the view's current MapEventHandler.
 */
public final class MapEventHub implements MapCamera.CameraChangeListener {
    public final MapboxMapView view;

    public MapEventHub(MapboxMapView view) {
        this.view = view;
    }

    @Override
    public void onCameraChanged(CameraPosition position) {
        view.cameraPosition = position;
        view.mapEventHandler.onCameraChanged(position);
    }
}
