package app.livingroom;

/**
 * Hands the new map to its MapboxMapView: the view keeps it and follows its camera, and each style
 * that loads first gets the configured political view.
 */
public final class MapInitializer implements OnMapReadyCallback, OnStyleLoadedListener {
    public final MapboxMapView view;

    public MapInitializer(MapboxMapView view) {
        this.view = view;
    }

    @Override
    public void onMapReady(MapCamera map) {
        view.mapboxMap = map;
        view.cameraPosition = map.getCameraPosition();
        view.eventDispatcher = new MapEventHub(view);
        map.addCameraChangeListener(view.eventDispatcher);
        map.addOnStyleLoadedListener(this);
    }

    @Override
    public void onMapReady(StyleState styleState) {
        MapboxMapView.setupPoliticalViews(view, styleState);
    }
}
