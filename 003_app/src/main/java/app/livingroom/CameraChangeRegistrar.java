/*
 * Once the map is ready, attaches a forwarder so that later camera changes reach the listeners
 * held by the given map controller.
 */
package app.livingroom;

public final class CameraChangeRegistrar implements MapTapListener {
    public final MapController mapHolder;

    public CameraChangeRegistrar(MapController mapController) {
        this.mapHolder = mapController;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        mapReadyEvent.addOnCameraChangeListener(new CameraChangeForwarder(this, mapReadyEvent));
    }
}
