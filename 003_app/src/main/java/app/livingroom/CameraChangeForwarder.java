/*
 * Relays each camera change from a ready map to every listener held in the registrar's map
 * controller. Each listener receives the new camera position together with the map's current
 * visible bounds.
 */
package app.livingroom;

import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLngBounds;

import java.util.Set;

public final class CameraChangeForwarder implements OnCameraChangeListener {
    public final CameraChangeRegistrar registrar;
    public final MapReadyEvent map;

    public CameraChangeForwarder(CameraChangeRegistrar cameraChangeRegistrar, MapReadyEvent mapReadyEvent) {
        this.registrar = cameraChangeRegistrar;
        this.map = mapReadyEvent;
    }

    @Override
    public final void onCameraChanged(CameraPosition cameraPosition) {
        // Bounds are read once per change and shared by all listeners, so each listener sees the
        // same region.
        LatLngBounds latLngBounds = this.map.getVisibleBounds();
        for (CameraListener cameraListener : (Set<CameraListener>) this.registrar.mapHolder.cameraListeners) {
            cameraListener.onCameraPositionChanged(cameraPosition, latLngBounds);
        }
    }
}
