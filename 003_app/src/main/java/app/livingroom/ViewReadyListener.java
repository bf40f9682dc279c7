package app.livingroom;

/**
 * Runs once the container's map view is ready: the listeners that came before any view existed
 * get the map now, in the order they came.
 */
public final class ViewReadyListener implements MapTapListener {
    public final MapViewContainer container;

    public ViewReadyListener(MapViewContainer container) {
        this.container = container;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        MapTapListener pending;
        while ((pending = this.container.pendingCallbacks.poll()) != null) {
            pending.onMapReady(mapReadyEvent);
        }
    }
}
