package app.livingroom;

/**
 * Runs once the map behind a MapViewContainer is ready, with the ready map.
 */
public interface MapTapListener {
    void onMapReady(MapReadyEvent mapReadyEvent);
}
