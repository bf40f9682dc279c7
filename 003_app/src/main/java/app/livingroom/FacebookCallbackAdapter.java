package app.livingroom;

/**
 * Makes the container's MapReadyEvent as soon as its Facebook map exists, so every listener of
 * that map shares it.
 */
public final class FacebookCallbackAdapter implements OnMapReadyCallback {
    public final MapViewContainer container;

    public FacebookCallbackAdapter(MapViewContainer container) {
        this.container = container;
    }

    @Override
    public final void onMapReady(MapCamera map) {
        if (this.container.eventSource == null || this.container.eventSource.mapCamera != map) {
            this.container.eventSource = new MapReadyEvent(this.container.facebookMapView, map);
        }
    }
}
