package app.livingroom;

import android.view.View;

/**
 * Shows the view's my-location button when it is enabled and the map's my-location layer is on,
 * and hides it otherwise.
 */
public final class LocationButtonEnabler implements OnMapReadyCallback {
    public final MapboxMapView view;
    public final boolean enabled;

    public LocationButtonEnabler(MapboxMapView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void onMapReady(MapCamera map) {
        view.myLocationButton.setVisibility(enabled && map.myLocationEnabled ? View.VISIBLE : View.GONE);
    }
}
