package app.livingroom;

/**
 * Run when the view is attached to a window: takes the map's current camera and lays the view out
 * again, since the location icon's margins follow the map's padding.
 */
public final class WindowAttachedAction implements OnMapReadyCallback {
    public final MapboxMapView view;

    public WindowAttachedAction(MapboxMapView view) {
        this.view = view;
    }

    @Override
    public void onMapReady(MapCamera map) {
        view.cameraPosition = map.getCameraPosition();
        view.requestLayout();
    }
}
