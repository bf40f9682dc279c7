package app.livingroom;

import com.facebook.android.maps.model.LatLngBounds;

/**
 * Fits the map of the controller to the bounds at once, unless the controller was destroyed
 * meanwhile.
 */
public final class BoundsEvent implements MapTapListener {
    public final MapController mapController;
    public final LatLngBounds bounds;

    public BoundsEvent(MapController mapController, LatLngBounds bounds) {
        this.mapController = mapController;
        this.bounds = bounds;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        if (!this.mapController.destroyed) {
            mapReadyEvent.moveCamera(new CameraBoundsUpdate(MapModelConverter.toMapboxLatLngBounds(this.bounds), new int[]{0, 0, 0, 0}));
        }
    }
}
