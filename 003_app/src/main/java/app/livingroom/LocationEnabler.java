package app.livingroom;

/**
 * Turns the map's my-location layer on or off.
 */
public final class LocationEnabler implements OnMapReadyCallback {
    public final boolean enabled;

    public LocationEnabler(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onMapReady(MapCamera map) {
        map.myLocationEnabled = enabled;
    }
}
