package app.livingroom;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.NativeMapView;

/**
 * The camera position of a map, as last read from the map; cachedPosition stays until the camera
 * moves.
 */
public final class MapCameraState {
    private final NativeMapView nativeMap;
    public CameraPosition cachedPosition;

    public MapCameraState(NativeMapView nativeMap) {
        this.nativeMap = nativeMap;
    }

    public final CameraPosition computePosition() {
        return nativeMap.getCameraPosition();
    }
}
