package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * A camera move to a target, keeping the zoom; kind 1 is a move to a target.
 */
public final class CameraMove implements MapCameraUpdate {
    public final int kind;
    public LatLng target;

    public CameraMove(int kind) {
        this.kind = kind;
    }

    @Override
    public final CameraPosition apply(MapCamera camera) {
        CameraPosition current = camera.getCameraPosition();
        if (this.target == null) {
            return current;
        }
        return CameraUpdates.position(this.target, current == null ? CameraUpdates.DEFAULT_ZOOM : current.zoom);
    }
}
