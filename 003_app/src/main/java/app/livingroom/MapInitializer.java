package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Hands the new map to its MapboxMapView: the view keeps it and follows its camera, the layer
 * debug info lists it, and the first style that loads gets the configured political view.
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
        MapLayerDebugInfo debugInfo = MapLayerDebugInfo.getInstance(ServiceLocator.get(view.getContext()));
        if (debugInfo != null) {
            debugInfo.mapViews.add(new WeakReference<>(map));
        }
        map.addOnStyleLoadedListener(this);
    }

    @Override
    public void onMapReady(StyleState styleState) {
        MapboxMapView.setupPoliticalViews(view, styleState);
    }
}
