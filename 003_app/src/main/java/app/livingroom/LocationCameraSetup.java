/*
 * Holds a map controller, an animate flag and a fallback location. When the map is ready, it
 * defers camera placement until the style loads by registering a LocationCameraCallback.
 */
package app.livingroom;

import android.location.Location;

public final class LocationCameraSetup implements MapTapListener {
    public final MapController mapHolder;
    public final boolean animate;
    public final Location location;

    public LocationCameraSetup(MapController mapController, boolean z, Location location) {
        this.mapHolder = mapController;
        this.animate = z;
        this.location = location;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        MapCamera mapCamera = mapReadyEvent.mapCamera;
        // When the event carries no camera, nothing is registered.
        if (mapCamera != null) {
            mapCamera.addOnStyleLoadedListener(new LocationCameraCallback(this, mapCamera));
        }
    }
}
