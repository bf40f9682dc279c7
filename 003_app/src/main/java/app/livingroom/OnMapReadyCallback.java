package app.livingroom;

/**
 * Work a map view runs on its map: at once when the map exists, else when it is created.
 */
public interface OnMapReadyCallback {
    void onMapReady(MapCamera map);
}
