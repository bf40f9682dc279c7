package app.livingroom;

import com.facebook.android.maps.model.CameraPosition;

/**
 * Moves the map of the controller to the camera position at once, unless the controller was
 * destroyed meanwhile.
 */
public final class CameraMoveEvent implements MapTapListener {
    public final MapController mapController;
    public final CameraPosition cameraPosition;

    public CameraMoveEvent(MapController mapController, CameraPosition cameraPosition) {
        this.mapController = mapController;
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        if (!this.mapController.destroyed) {
            mapReadyEvent.moveCamera(CameraUpdateConverter.toCameraUpdate(MapModelConverter.toMapboxCameraPosition(this.cameraPosition)));
        }
    }
}
