package app.livingroom;

/**
 * Hands the Mapbox map of a MapViewContainer to a MapTapListener once it exists, always as the
 * container's one MapReadyEvent.
 */
public final class MapboxTapListenerAdapter implements OnMapReadyCallback {
    public final MapViewContainer container;
    public final MapTapListener listener;

    public MapboxTapListenerAdapter(MapViewContainer container, MapTapListener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public final void onMapReady(MapCamera map) {
        if (this.container.eventSource == null || this.container.eventSource.mapCamera != map) {
            this.container.eventSource = new MapReadyEvent(this.container.mapboxMapView, map);
        }
        this.listener.onMapReady(this.container.eventSource);
    }
}
